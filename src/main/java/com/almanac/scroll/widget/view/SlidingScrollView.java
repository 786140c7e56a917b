/*
 * Extends NestedScrollView so a listener can claim vertical drags, block interception, and follow
 * scrolling and flings. A stop check posted 100 ms after each fling or scroll change reports the
 * end of sliding, and it first ends inertial sliding if a fling was flagged. The listener must be
 * set before any touch or scroll reaches this view.
 */
package com.almanac.scroll.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports the user's drags and flings through {@link IEvent}.
 */
public class SlidingScrollView extends NestedScrollView {
    private static final long STOP_DELAY = 100;
    private IEvent iEvent;
    private float lastY;
    private boolean flinging;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (flinging) {
                // Clearing the flag first means endInertialSliding fires once per fling, while
                // onSlideEnd fires every time the check runs.
                flinging = false;
                iEvent.endInertialSliding();
            }
            iEvent.onSlideEnd();
        }
    };

    public SlidingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIEvent(IEvent iEvent) {
        this.iEvent = iEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getRawY();
        // lastY is updated on every event, including ACTION_DOWN, so the first move is measured
        // from the touch-down point; screen y grows downward, so a positive diff means the finger
        // moved down.
        float diffY = y - lastY;
        lastY = y;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // When the listener consumes a move, NestedScrollView never sees that event and does
            // not scroll for it.
            if (diffY > 0 && iEvent.onMoveDown(ev)) {
                return true;
            }
            if (diffY < 0 && iEvent.onMoveUp(ev, diffY)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With sliding disabled the view never intercepts, so the children keep the gesture.
        return iEvent.isSlideEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        flinging = true;
        iEvent.startInertialSliding(velocityY);
        removeCallbacks(stopCheck);
        // Each fling or scroll change cancels and reposts the check, so it runs only after 100 ms
        // with no scroll change; scroll changes at 0, 40 and 90 ms make it fire at 190 ms.
        postDelayed(stopCheck, STOP_DELAY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        iEvent.onSlide();
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    public interface IEvent {
        void startInertialSliding(float yVelocity);

        boolean onMoveDown(MotionEvent event);

        void endInertialSliding();

        boolean onMoveUp(MotionEvent event, float diffY);

        boolean onSlideEnd();

        boolean isSlideEnabled();

        void onSlide();
    }
}
