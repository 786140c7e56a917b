/*
 * Animates a placeholder child between two heights read from dimension resources, the month height
 * and the week height, and reports when each animation ends. expand and shrink both go through
 * animateTo, which refuses to start while another animation runs, and weekView is set only when an
 * animation ends. A separate flag lets the owner make this layout take all touch events from its
 * children.
 */
package com.almanac.calendar.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import almanac.widget.calendar.style.res.R;

/**
 * The calendar: a month view that shrinks to the height of one week row and expands back.
 */
public class CalendarLayout extends LinearLayout {
    private final View monthView;
    private final int monthHeight;
    private final int weekHeight;
    private boolean pcStructureV2;
    private boolean interceptEvent;
    private boolean animating;
    private boolean weekView;
    private ICalendarAnimateCallBack animateCallBack;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Both heights are read once, in pixels; the placeholder starts at the month height, so
        // the layout begins in month mode with weekView false.
        monthHeight = getResources().getDimensionPixelSize(R.dimen.calendar_month_height);
        weekHeight = getResources().getDimensionPixelSize(R.dimen.calendar_week_height);
        monthView = new View(context);
        addView(monthView, LayoutParams.MATCH_PARENT, monthHeight);
    }

    public void setPcStructureV2(boolean pcStructureV2) {
        this.pcStructureV2 = pcStructureV2;
    }

    public void setICalendarAnimateCallBack(ICalendarAnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the touch stream away from the children and delivers it to this
        // layout's own onTouchEvent.
        return interceptEvent;
    }

    public int getCalendarViewHeight() {
        // Reads the current layout height, which follows the animation frame by frame, so during
        // an animation it lies between the two heights.
        return monthView.getLayoutParams().height;
    }

    public void expand() {
        animateTo(monthHeight, false);
    }

    public void shrink() {
        animateTo(weekHeight, true);
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isWeekView() {
        return weekView;
    }

    private void animateTo(int height, final boolean toWeek) {
        // A call made while an animation runs is dropped, not queued, so calling shrink during an
        // expand does nothing.
        if (animating) {
            return;
        }
        animating = true;
        // The animation starts from the current height: shrinking from 900 px to a 150 px week
        // height animates 900 down to 150, and a second shrink animates 150 to 150 but still ends
        // and fires the callback.
        ValueAnimator animator = ValueAnimator.ofInt(monthView.getLayoutParams().height, height);
        animator.addUpdateListener(animation -> {
            // Setting the layout param and calling requestLayout on each frame is what resizes the
            // child; without requestLayout the new height would not be laid out.
            monthView.getLayoutParams().height = (int) animation.getAnimatedValue();
            monthView.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                weekView = toWeek;
                animateCallBack.onAnimationEnd();
            }
        });
        animator.start();
    }

    public interface ICalendarAnimateCallBack {
        void onAnimationEnd();
    }

    public interface CalendarScrollCallback {
        void onExpand();

        int onFling(float velocityY, float durationScale);

        int onScroll(float yVelocity);

        void onShrink();
    }
}
