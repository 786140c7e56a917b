/*
 * View binding for the daily sign layout: it inflates the layout, checks five required children by
 * id, and exposes them as typed fields along with the root. bind returns a complete binding or
 * throws, so every field is set. The root view must be a RelativeLayout.
 */
package com.app.main.feature.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.resource.base.R;
import com.widget.title.bar.view.TitleBar;

public final class DailySignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Both root fields receive the same RelativeLayout in bind; getRoot reads the private one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView guideTipView;

    @NonNull
    public final TextView signButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    private DailySignBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
         @NonNull TextView guideTipView, @NonNull TextView signButton, @NonNull TitleBar titleBar,
         @NonNull ImageView leftImage, @NonNull ImageView rightImage) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.guideTipView = guideTipView;
        this.signButton = signButton;
        this.titleBar = titleBar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DailySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_* attributes on the XML root are not applied
        // until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; the addView below
        // attaches the root when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.daily_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailySignBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the missing child; if
        // guide_tip_view and sign_button exist but title_bar does not, id is R.id.title_bar.
        missingId: {
            id = R.id.guide_tip_view;
            TextView guideTipView = rootView.findViewById(id);
            if (guideTipView == null) {
                break missingId;
            }

            id = R.id.sign_button;
            TextView signButton = rootView.findViewById(id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.left_image;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            return new DailySignBinding(rootView_, rootView_, guideTipView, signButton, titleBar,
                    leftImage, rightImage);
        }
        // getResourceName returns the full package:type/name, naming the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
