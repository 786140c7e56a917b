/*
 * View subclass for the page header, built from XML attributes with no added behavior.
 */
package com.almanac.titlebar.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HeaderView extends View {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
