/*
 * Drives the home screen's calendar page under Robolectric and checks that drags, flings and
 * app-bar collapses switch the calendar between its month and week layouts. Each test gets a
 * freshly built HomeActivity whose content view is bound to CalendarPageBinding. The main looper
 * is advanced by hand through idle, so animations and posted work run only when a test lets time
 * pass.
 */
package almanac.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.almanac.calendar.page.binding.CalendarPageBinding;
import com.almanac.home.device.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import almanac.widget.calendar.style.res.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarScrollControllerTest {
    /**
     * JUnit makes a new instance for each test, so these initialisers give every test its own
     * activity.
     */
    private final ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    /**
     * Binds to the first child of the content frame, the root view the activity set.
     */
    private final CalendarPageBinding b = CalendarPageBinding.bind(
            ((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0));

    private static void idle(long ms) {
        // Robolectric's paused looper runs only the tasks due within the given span, so this
        // stands in for waiting that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void collapse(boolean collapsed) {
        // Animation is off so the new offset applies at once; the short idle then flushes anything
        // posted in response.
        b.appBarLayout.setExpanded(!collapsed, false);
        idle(50);
    }

    private void drag(float from, float to) {
        // Sends a down, five evenly spaced moves and an up, 10 ms apart, all at x 10; for 300 to
        // 200 the moves land at 280, 260, 240, 220 and 200.
        b.slidingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, from, 0));
        for (int i = 1; i <= 5; i++) {
            b.slidingView.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, 10, from + (to - from) * i / 5, 0));
        }
        b.slidingView.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 10, to, 0));
    }

    private int dimen(int id) {
        return home.get().getResources().getDimensionPixelSize(id);
    }

    @Test
    public void dragUpShrinksUnderTitleAndDragDownExpands() {
        CalendarState state = (CalendarState) home.get().getState();
        idle(50);
        // Two upward drags of 100 px each, separated by a short idle, then a long idle so any
        // settling animation ends before the week layout is checked.
        drag(300, 200);
        idle(50);
        drag(300, 200);
        idle(1000);
        assertTrue(b.calendarLayout.isWeekView());
        assertEquals(dimen(R.dimen.calendar_week_height), b.calendarLayout.getHeight());
        // Clears earlier log lines so the final check sees only what the expand logged.
        ShadowLog.clear();
        drag(200, 400);
        // Right after the downward drag the state already reports expanding, before the looper has
        // run the animation.
        assertTrue(state.expanding);
        idle(1000);
        assertFalse(state.expanding);
        assertFalse(b.calendarLayout.isWeekView());
        assertEquals(dimen(R.dimen.calendar_month_height), b.calendarLayout.getHeight());
        // HomeActivity is expected to log onAnimationEnd once the expand animation has finished.
        assertTrue(ShadowLog.getLogsForTag("HomeActivity").stream().anyMatch(l -> l.msg.equals("onAnimationEnd")));
    }

    @Test
    public void flingShrinksOnceHeaderPassesUnderTitleUntilItEnds() {
        idle(50);
        // A fling while the app bar is still expanded must leave the month layout; only after the
        // bar has collapsed does a second fling switch to the week view.
        b.slidingView.fling(3000);
        idle(300);
        collapse(true);
        idle(1000);
        assertFalse(b.calendarLayout.isWeekView());
        b.slidingView.fling(3000);
        idle(1000);
        assertTrue(b.calendarLayout.isWeekView());
    }

    @Test
    public void destroyRemovesOffsetListener() {
        collapse(true);
        drag(300, 200);
        idle(1000);
        // After the activity is destroyed, expanding the bar and laying the page out again must
        // leave the bar at top 0.
        home.pause().stop().destroy();
        collapse(false);
        b.getRoot().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        b.getRoot().layout(0, 0, 320, 470);
        assertEquals(0, b.appBarLayout.getTop());
        assertTrue(b.calendarLayout.onInterceptTouchEvent(null));
    }

    @Test
    public void titleBarViewFactoryBuildsTheHomeTitle() {
        // Builds a title view directly from the factory and compares it with the one already
        // placed in the page's title layout.
        View root = new TitleBarViewFactory().createView(home.get());
        assertEquals(R.id.title_root, root.getId());
        // The factory tags its root with -1 under tag_title_flag.
        assertEquals(-1, root.getTag(R.id.tag_title_flag));
        assertNotNull(root.findViewById(R.id.title_center));
        assertNotNull(((ImageView) root.findViewById(R.id.title_calendar_icon)).getDrawable());
        assertNotNull(b.titleLayout.findViewById(R.id.title_calendar_icon));
        assertEquals(b.titleLayout, b.titleLayout.findViewById(R.id.title_root).getParent());
    }
}
