/*
 * Builds a title bar view in code: a RelativeLayout root tagged with flag and state values of -1,
 * an empty centered container, and a calendar icon pinned to the parent's end edge. Each
 * createView call builds a new tree, so every caller gets its own views; other code can find the
 * parts by the ids set here.
 */
package almanac.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import almanac.widget.calendar.style.res.R;

public class TitleBarViewFactory implements ViewFactory {
    @Override
    public View createView(final Context context) {
        final Resources resources = context.getResources();
        final RelativeLayout root = new RelativeLayout(context);
        root.setTag(R.id.tag_title_flag, -1);
        root.setTag(R.id.tag_title_state, -1);
        root.setId(R.id.title_root);
        {
            RelativeLayout centerLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            centerLayout.setId(R.id.title_center);
            // RelativeLayout treats -1 (RelativeLayout.TRUE) as the value that turns on a boolean
            // rule such as CENTER_IN_PARENT.
            centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            centerLayout.setLayoutParams(centerLayoutParams);
            root.addView(centerLayout);

            ImageView ivCalendarLeft = new ImageView(context);
            RelativeLayout.LayoutParams ivCalendarLeftParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            ivCalendarLeft.setId(R.id.title_calendar_icon);
            ivCalendarLeft.setImageResource(R.drawable.ic_title_calendar);
            ivCalendarLeftParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
            // Converts 20 dp to pixels for the current density, so a density of 3.0 gives 60 px;
            // the cast drops any fraction.
            ivCalendarLeftParams.topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    20, resources.getDisplayMetrics()));
            // The same 20 dp as the top margin, applied on the right side.
            ivCalendarLeftParams.rightMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    20, resources.getDisplayMetrics()));
            ivCalendarLeft.setLayoutParams(ivCalendarLeftParams);
            root.addView(ivCalendarLeft);
        }

        return root;
    }

}
