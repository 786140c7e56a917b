/*
 * Spins an ImageView through one full turn around its centre at constant speed and tells a
 * callback when the turn ends.
 */
package com.toolkit.common.util.helper;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.appbase.mvvm.ui.base.view.common.AnimationCallback;

public class AnimUtils {

    public static void rotateAnim(ImageView imageView, long duration, AnimationCallback callback) {
        // Pivot values of 0.5 relative to the view itself put the centre of rotation in the middle
        // of the view, whatever its size.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // A linear interpolator keeps the angular speed even, with no easing at the start or end
        // of the turn.
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback receives the view that was animated; no repeat count is set, so
                // this fires once per call.
                callback.onAnimationEnd(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(animation);
    }
}
