/*
 * View binding for a layout with no required children: bind only casts the given root to
 * LinearLayout, which it must be, and getRoot returns that same view.
 */
package com.app.main.feature.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        return new SectionBinding((LinearLayout) rootView);
    }
}
