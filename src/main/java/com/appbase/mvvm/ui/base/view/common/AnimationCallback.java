/*
 * Callback interface that is given the ImageView whose animation has just finished.
 */
package com.appbase.mvvm.ui.base.view.common;

import android.widget.ImageView;

public interface AnimationCallback {
    void onAnimationEnd(ImageView imageView);
}
