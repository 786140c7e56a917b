/*
 * Factory that builds a view for a given context.
 */
package almanac.calendar;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View createView(Context context);
}
