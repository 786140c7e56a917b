/*
 * Title bar that fills itself with a view from TitleBarViewFactory and adds a left icon created in
 * code on top of it; the title text and the right icon are looked up by id in this bar's
 * hierarchy.
 */
package com.almanac.titlebar.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import almanac.calendar.TitleBarViewFactory;
import almanac.widget.calendar.style.res.R;

public class TitleBar extends RelativeLayout {
    private final ImageView cesuanLeftIcon;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TitleBarViewFactory().createView(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cesuanLeftIcon = new ImageView(context);
        // Added after the factory view, so it draws above it; with default RelativeLayout params
        // it sits at the top left.
        addView(cesuanLeftIcon);
    }

    public void setTransparentStyle(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : getResources().getColor(R.color.common_white));
    }

    public TextView getTitleView(boolean create) {
        ViewGroup center = findViewById(R.id.title_center);
        // A TextView is created only when the center holds no child and create is true; with
        // create false and an empty center, getChildAt(0) gives null, and the cast assumes the
        // first child is a TextView.
        if (center.getChildCount() == 0 && create) {
            center.addView(new TextView(getContext()));
        }
        return (TextView) center.getChildAt(0);
    }

    public ImageView getCesuanLeftIcon() {
        return cesuanLeftIcon;
    }

    public ImageView getCesuanRightIcon() {
        return findViewById(R.id.title_calendar_icon);
    }
}
