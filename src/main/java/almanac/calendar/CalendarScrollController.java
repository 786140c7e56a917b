/*
 * Coordinates vertical scrolling between an AppBarLayout, a SlidingScrollView and a CalendarLayout
 * so the month calendar shrinks or expands as the page moves. The constructor takes its views from
 * the page binding, resets the view state and the global slide flag, then wires listeners. The app
 * bar offset listener records verticalOffset, and the sliding view's IEvent reads it to decide
 * whether a drag expands or shrinks the calendar. During a fling, a main-looper Handler re-checks
 * the header position until the calendar shrinks, the velocity window runs out or the fling ends.
 * onDestroy removes the offset listener added in the constructor.
 */
package almanac.calendar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.almanac.titlebar.widget.view.HeaderView;
import com.almanac.titlebar.widget.view.TitleBar;
import com.almanac.mvp.base.presenter.BasePresenter;
import com.almanac.mvp.base.presenter.PresenterEvent;
import com.almanac.calendar.page.binding.CalendarPageBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.almanac.scroll.widget.view.SlidingScrollView;
import com.almanac.calendar.widget.view.CalendarAppBar;
import com.almanac.calendar.widget.view.CalendarLayout;
import com.almanac.resources.R2;
import com.almanac.home.device.HomeView;
import com.almanac.home.device.CalendarContract;

import java.util.Arrays;

/**
 * 日历上下滑动控制
 */
public class CalendarScrollController extends BasePresenter<FragmentActivity, HomeView> {
    /**
     * Message code for the fling-polling messages; endInertialSliding and the handler remove
     * pending polls by this code.
     */
    private final int calendarMessageWhat = 10010;
    private FrameLayout calendarHeader;
    private HeaderView calendarView;
    /**
     * Last offset reported by the app bar: 0 when fully expanded and negative as it collapses;
     * read by onMoveDown.
     */
    private int verticalOffset;
    /**
     * Fling velocity capped at 1000; it serves both as the polling window in milliseconds and as
     * the input for the poll delay.
     */
    private float yVelocity;
    private boolean needCareCalendarSliding;
    /**
     * Time the current fling started; polling stops once more than yVelocity milliseconds have
     * passed since then.
     */
    private long lastFlingTime;
    public int scrollOffset = 0;
    private Context context;
    /**
     * Holds the callback that initCalendar stores through setCalendarCallback.
     */
    private CalendarLayout.CalendarScrollCallback calendarCallback;
    private int lastOffset;
    private CalendarPageBinding titleBarVM;
    private AppBarLayout.ScrollingViewBehavior scrollingBehavior;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private boolean calendarSliding;
    private CalendarAppBar appBar;
    private TitleBar titleLayout;
    private CalendarLayout calendarLayout;
    /**
     * Set by startInertialSliding and cleared by endInertialSliding or by a shrink in the handler;
     * while it is false, queued polls do nothing.
     */
    private boolean isInertialSliding = false;
    private CalendarContract.ScrollListener inertialListener;
    private CalendarContract.AnimationListener calendarListener;
    private HeaderView header;

    public CalendarScrollController(CalendarPageBinding titlebar, FragmentActivity context, CalendarContract.ScrollListener inertialListener, CalendarContract.AnimationListener calendarListener, HomeView homeView) {
        super(context, homeView);
        this.titleBarVM = titlebar;
        this.context = context;
        this.header = titlebar.header;
        this.titleLayout = titlebar.titleLayout;
        this.calendarHeader = titlebar.calendarHeader;
        this.calendarLayout = titlebar.calendarLayout;
        this.appBar = titlebar.appBar;
        this.inertialListener = inertialListener;
        this.calendarListener = calendarListener;
        ((CalendarState) super.baseView.getState()).mode = 0;
        // slideEnabled is a static flag read by isSlideEnabled, so this resets it for everything
        // that reads CalendarConfig.
        CalendarConfig.slideEnabled = false;
        calendarLayout.setPcStructureV2(true);
        initCalendar();
        bindAppBarListeners(titlebar);
    }

    private void bindAppBarListeners(CalendarPageBinding titlebar) {
        // Clears the expanding flag that onMoveDown sets, once the calendar animation finishes,
        // and then notifies the animation listener.
        titlebar.calendarLayout.setICalendarAnimateCallBack(new CalendarLayout.ICalendarAnimateCallBack() {
            @Override
            public void onAnimationEnd() {
                ((CalendarState) baseView.getState()).expanding = false;
                if (calendarListener != null) {
                    calendarListener.onAnimationEnd();
                }
            }
        });
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CalendarScrollController.this.verticalOffset = verticalOffset;
                // Passes only when the offset is 0 and the scroll range is positive; the calendar
                // then stops intercepting touches, which undoes the setInterceptEvent(true) made
                // before a shrink.
                if (verticalOffset > -titlebar.appBarLayout.getTotalScrollRange() && verticalOffset == 0) {
                    titlebar.calendarLayout.setInterceptEvent(false);
                }
            }
        };
        titlebar.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        titlebar.slidingView.setIEvent(new SlidingScrollView.IEvent() {
            @Override
            public void startInertialSliding(float yVelocity) {
                Log.d(tag, "startInertialSliding: ");
                isInertialSliding = true;
                // Caps the velocity, so a fling of 2500 is stored as 1000, which bounds the
                // polling window below to one second.
                CalendarScrollController.this.yVelocity = yVelocity > 1000 ? 1000 : yVelocity;
                lastFlingTime = System.currentTimeMillis();
                // Starts polling at once; each poll may reschedule itself (see slidingHandler).
                slidingHandler.sendEmptyMessage(calendarMessageWhat);
            }

            @Override
            public boolean onMoveDown(MotionEvent event) {
                // Counts as collapsed when the app bar has scrolled further than the calendar
                // view's height.
                boolean isCollapse = verticalOffset < -titlebar.calendarLayout.getCalendarViewHeight();
                // Expands only when the bar sits at offset 0, is not collapsed and the calendar
                // has no translation; otherwise it returns false and changes nothing.
                if (!(verticalOffset == 0 && !isCollapse && ((LinearLayout) titlebar.calendarLayout).getTranslationY() == 0f)) {
                    return false;
                }
                ((CalendarState) baseView.getState()).expanding = true;
                titlebar.calendarLayout.expand();
                return true;
            }

            @Override
            public void endInertialSliding() {
                Log.d(tag, "endInertialSliding: ");
                isInertialSliding = false;
                // Drops any pending poll so the handler does not act after the fling ends.
                slidingHandler.removeMessages(calendarMessageWhat);
            }

            @Override
            public boolean onMoveUp(MotionEvent event, float diffY) {
                boolean animating = titlebar.calendarLayout.isAnimating();
                Log.d(tag, "scrollCalendarLayout moveUp:" +
                        " animating:" + animating +
                        " ,isWeekView:" + titlebar.calendarLayout.isWeekView() +
                        " ,mVerticalOffset:" + verticalOffset +
                        " ,header:" + calendarHeader.getHeight() +
                        " ,diffY:" + diffY +
                        " ,calendarLayoutHeight：" + ((LinearLayout) titlebar.calendarLayout).getHeight() +
                        "");
                // Clears any leftover translation before deciding; onMoveDown only expands when
                // the translation is 0.
                if (((LinearLayout) titlebar.calendarLayout).getTranslationY() != 0) {
                    Log.d(tag, "scrollCalendarLayout moveUp: fix up getTranslationY:" + ((LinearLayout) titlebar.calendarLayout).getTranslationY());
                    ((LinearLayout) titlebar.calendarLayout).setTranslationY(0);
                }
                // In week view it returns false without shrinking.
                if (titlebar.calendarLayout.isWeekView()) {
                    return false;
                }
                // While an animation runs it returns true without starting another shrink.
                if (animating) {
                    return true;
                }
                // Shrinks only once the header's bottom has moved above the title bar's bottom;
                // interception is turned on first and is turned off again by the offset listener
                // when the bar returns to offset 0.
                if (isHeaderAboveTitle()) {
                    titlebar.calendarLayout.setInterceptEvent(true);
                    titlebar.calendarLayout.shrink();
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onSlideEnd() {
                if (inertialListener != null) {
                    // Refreshes the listener after a slide ends; the method returns true in every
                    // case.
                    inertialListener.onScrolled();
                    inertialListener.updatePosition();
                }
                return true;
            }

            @Override
            public boolean isSlideEnabled() {
                // Sliding follows the global flag, which the constructor and resetPageState set to
                // false.
                return CalendarConfig.slideEnabled;
            }

            @Override
            public void onSlide() {
                if (inertialListener != null) {
                    inertialListener.onStateChanged();
                }
            }
        });
    }

    /**
     * Compares on-screen bottom edges; for example, a header at y=100 with height 50 has bottom
     * 150, a title at y=0 with height 160 has bottom 160, and 150 < 160 gives true. A header that
     * is not VISIBLE gives false.
     */
    private boolean isHeaderAboveTitle() {
        if (this.calendarHeader.getVisibility() == View.VISIBLE) {
            // 比较日历头部与标题栏在屏幕上的底边位置
            int[] currentViewLocation = new int[2];
            calendarHeader.getLocationOnScreen(currentViewLocation);
            int[] headerLocation = new int[2];
            ((RelativeLayout) titleLayout).getLocationOnScreen(headerLocation);
            // Index 1 holds the on-screen y, so adding the height gives each view's bottom edge.
            int currentViewLeft = currentViewLocation[1] + calendarHeader.getHeight();
            int headerRight = headerLocation[1] + ((RelativeLayout) titleLayout).getHeight();
            boolean result = currentViewLeft < headerRight;
            Log.d(tag, "scrollCalendarLayout moveUp：" +
                    " mVerticalOffset：" + verticalOffset +
                    " ,flCalendarHeader：" + calendarHeader.getHeight() +
                    " ,headerBottom: " + currentViewLeft +
                    " ,headerLocation:" + Arrays.toString(currentViewLocation) + "" +
                    " ,titleBottom:" + headerRight +
                    " ,titleLocation:" + Arrays.toString(headerLocation) +
                    " ,result:" + result);
            return result;
        }
        return false;
    }

    /**
     * Switches the title bar to its transparent style with white title text and hides both side
     * icons after reporting an event through StatisticsUtil; titleShown is recorded only when an
     * inertial listener exists.
     */
    private void showTitleBar() {
        if (inertialListener != null) {
            ((CalendarState) baseView.getState()).titleShown = true;
        }
        StatisticsUtil.onEvent(context, 100205);
        this.titleLayout.setTransparentStyle(true);
        this.titleLayout.getTitleView(true).setTextColor(context.getResources().getColor(R2.color.common_white));
        this.titleLayout.getCesuanRightIcon().setVisibility(View.GONE);
        this.titleLayout.getCesuanLeftIcon().setVisibility(View.GONE);
    }

    /*************日历相关******************/
    public void initCalendar() {
        // Schedules a one-time position update after the next layout, then stores a scroll
        // callback whose expand, shrink and scroll hooks forward to the inertial listener.
        observeLayout();
        setCalendarCallback(new CalendarLayout.CalendarScrollCallback() {
            @Override
            public void onExpand() {
                if (inertialListener != null) {
                    inertialListener.onStateChanged();
                }
            }

            @Override
            public int onFling(float velocityY, float durationScale) {
                // A fling does nothing here and reports 0.
                return 0;
            }

            @Override
            public int onScroll(float yVelocity) {
                if (inertialListener != null) {
                    inertialListener.onScrolled();
                    inertialListener.updatePosition();
                }
                return 0;
            }

            @Override
            public void onShrink() {
                if (inertialListener != null) {
                    inertialListener.onStateChanged();
                }
            }
        });
    }

    /**
     * 重置页面状态
     */
    public void resetPageState() {
        // Turns the global slide flag back off so isSlideEnabled reports false.
        CalendarConfig.slideEnabled = false;
    }

    public void observeLayout() {
        ((LinearLayout) calendarLayout).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((LinearLayout) calendarLayout).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (inertialListener != null) {
                    inertialListener.updatePosition();
                }
            }
        });
    }

    /**
     * Polls on the main thread while a fling is active: each poll shrinks the calendar if the
     * header has passed above the title, then reschedules itself while fewer than yVelocity
     * milliseconds have passed since the fling began.
     */
    private Handler slidingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == calendarMessageWhat && isInertialSliding) {
                // A shrink clears isInertialSliding; the reschedule below may still queue one more
                // message, which then does nothing.
                if (calendarHeader.getVisibility() == View.VISIBLE && isHeaderAboveTitle()) {
                    Log.d(tag, "scrollCalendarLayout needCareCalendarSliding handleMessage: mYVelocity:" + yVelocity);
                    isInertialSliding = false;
                    titleBarVM.calendarLayout.setInterceptEvent(true);
                    titleBarVM.calendarLayout.shrink();
                }
                // A zero or negative velocity stops after this first poll.
                if (yVelocity > 0 && System.currentTimeMillis() - lastFlingTime < yVelocity) {
                    long timeoffset = (long) (yVelocity / 10f);
                    // Because yVelocity is capped at 1000, yVelocity / 10 is at most 100, so the
                    // delay works out to 100 ms; for example, 640 gives 64, which is outside 100
                    // to 200 and becomes 100.
                    if (timeoffset > 200 || timeoffset < 100) {
                        timeoffset = 100;
                    }
                    // Removing first keeps at most one poll pending.
                    slidingHandler.removeMessages(calendarMessageWhat);
                    slidingHandler.sendEmptyMessageDelayed(calendarMessageWhat, timeoffset);
                }

            }
        }
    };

    public void setCalendarCallback(CalendarLayout.CalendarScrollCallback calendarCallback) {
        this.calendarCallback = calendarCallback;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCalendarEvent(PresenterEvent eventBus) {
    }

    @Override
    public void onDestroy() {
        // Removes the offset listener registered in bindAppBarListeners.
        titleBarVM.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
    }
}
