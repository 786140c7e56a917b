/*
 * Contract for getting a view model of a given class through getViewModelAtApplication.
 */
package app.fragment.viewmodel;

import androidx.lifecycle.ViewModel;

public interface ApplicationViewModelOwner {
    <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass);
}
