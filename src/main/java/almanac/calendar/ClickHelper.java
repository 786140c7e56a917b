/*
 * Small fluent wrapper that binds a click listener to a view, used as
 * ClickHelper.with(view).click(listener).
 */
package almanac.calendar;

import android.view.View;

public class ClickHelper {

    private final View view;

    private ClickHelper(View view) {
        this.view = view;
    }

    public static ClickHelper with(View view) {
        return new ClickHelper(view);
    }

    /**
     * Replaces any listener already set on the view rather than adding a second one.
     */
    public void click(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
