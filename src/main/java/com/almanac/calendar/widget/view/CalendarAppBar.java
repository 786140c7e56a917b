/*
 * LinearLayout subclass for the calendar app bar, built from XML attributes with no added
 * behavior.
 */
package com.almanac.calendar.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarAppBar extends LinearLayout {
    public CalendarAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
