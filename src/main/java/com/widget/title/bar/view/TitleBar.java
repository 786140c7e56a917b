/*
 * A horizontal bar holding a single back button that forwards clicks to an optional listener.
 */
package com.widget.title.bar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidweather.projects.fast.R;

public class TitleBar extends LinearLayout {

    private OnBackClickListener onBackClickListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView back = new ImageView(context);
        // The button shows the back icon centred without scaling and uses the title_back string as
        // its accessibility description.
        back.setImageResource(R.drawable.ic_title_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription(getResources().getString(R.string.title_back));
        // The listener is read at click time, so one set after construction still takes effect,
        // and clicks with no listener set do nothing.
        back.setOnClickListener(v -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            }
        });
        int size = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // The button is a square whose side is the title_bar_height dimension, in pixels.
        addView(back, size, size);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
