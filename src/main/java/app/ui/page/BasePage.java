/*
 * Abstract base fragment for pages, adding no behavior of its own.
 */
package app.ui.page;

import androidx.fragment.app.Fragment;

public abstract class BasePage extends Fragment {
}
