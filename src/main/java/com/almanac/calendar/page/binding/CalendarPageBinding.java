/*
 * View binding for the calendar page layout: it inflates the layout, checks that each of the seven
 * required children exists, and exposes them as typed final fields so callers skip findViewById.
 * inflate always goes through bind, and bind either returns a fully filled binding or throws, so
 * no field is ever null. The root view must be a LinearLayout.
 */
package com.almanac.calendar.page.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almanac.calendar.widget.view.CalendarAppBar;
import com.almanac.calendar.widget.view.CalendarLayout;
import com.almanac.resources.R2;
import com.almanac.scroll.widget.view.SlidingScrollView;
import com.almanac.titlebar.widget.view.HeaderView;
import com.almanac.titlebar.widget.view.TitleBar;
import com.google.android.material.appbar.AppBarLayout;

public final class CalendarPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderView header;

    @NonNull
    public final TitleBar titleLayout;

    @NonNull
    public final FrameLayout calendarHeader;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarAppBar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SlidingScrollView slidingView;

    private CalendarPageBinding(@NonNull LinearLayout rootView, @NonNull HeaderView header,
         @NonNull TitleBar titleLayout, @NonNull FrameLayout calendarHeader,
         @NonNull CalendarLayout calendarLayout, @NonNull CalendarAppBar appBar,
         @NonNull AppBarLayout appBarLayout, @NonNull SlidingScrollView slidingView) {
        this.rootView = rootView;
        this.header = header;
        this.titleLayout = titleLayout;
        this.calendarHeader = calendarHeader;
        this.calendarLayout = calendarLayout;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.slidingView = slidingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the inflated top-level layout, the view to hand to setContentView.
        return rootView;
    }

    @NonNull
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_* attributes on the XML root are not applied
        // until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that the root still gets layout params
        // from the parent; the addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R2.layout.calendar_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarPageBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each step stores the id before its lookup, so after a break id names the view that was
        // missing; for example, if the header is found but the title bar is not, id is
        // home_title_layout and the message names that resource.
        missingId: {
            id = R2.id.home_header;
            HeaderView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R2.id.home_title_layout;
            TitleBar titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R2.id.home_calendar_header;
            FrameLayout calendarHeader = rootView.findViewById(id);
            if (calendarHeader == null) {
                break missingId;
            }

            id = R2.id.home_calendar_layout;
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R2.id.home_calendar_app_bar;
            CalendarAppBar appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R2.id.home_app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R2.id.home_sliding_view;
            SlidingScrollView slidingView = rootView.findViewById(id);
            if (slidingView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new CalendarPageBinding((LinearLayout) rootView, header, titleLayout,
                    calendarHeader, calendarLayout, appBar, appBarLayout, slidingView);
        }
        // getResourceName gives the full package:type/name form, so the error names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
