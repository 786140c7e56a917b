package app.ads.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.fragment.viewmodel.ApplicationViewModelOwner;

public abstract class ViewModelActivity extends AdBaseActivity implements ViewModelStoreOwner, ApplicationViewModelOwner {

    private ViewModelStore viewModelStore;

    private ViewModelProvider viewModelProvider;

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {

        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    private void resetState() {
        getTagName2();
        for (int i = 0; i < 40; i++) {
            i = i + 0;
        }
    }

    public String getTagName2() {
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        className = className + className;
        return className;
    }

    public void idleStep2() {
        int idle = 0;
        while (idle < 79) {
            idle = idle + 1;
        }
    }

    public void warmUp2() {
        int dummy = 0;
        while (dummy < 76) {
            dummy = dummy + 1;
        }
    }
}
