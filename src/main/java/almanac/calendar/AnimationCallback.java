/*
 * Callback whose hooks for animation start, end, error and showing a result fragment all default
 * to doing nothing.
 */
package almanac.calendar;

import com.almanac.sdk.core.common.callback.BaseCallback;

public interface AnimationCallback extends BaseCallback {
    /**
     * 动画开始
     */
    default void onAnimationStart() {
    }

    /**
     * 动画结束
     */
    default void onAnimationEnd() {

    }

    /**
     * 动画出错
     */
    default void onAnimationError() {}

    default void onShowResultFragment() {}
}
