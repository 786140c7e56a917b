/*
 * Listener contracts for the home calendar: scrolling, position updates, state changes and the end
 * of an animation.
 */
package com.almanac.home.device;

public interface CalendarContract {

    interface ScrollListener {
        void onScrolled();

        void updatePosition();

        void onStateChanged();
    }

    interface AnimationListener {
        void onAnimationEnd();
    }
}
