/*
 * View binding for the boost screen. It holds typed references to a FrameLayout root and eleven
 * child views: a button, two frame containers, a select-all icon, an empty-state layout, a Lottie
 * animation, a list and four text views. The static bind looks up each child by resource id and
 * builds the binding only when all of them are found. Otherwise it throws and names the first id
 * that was absent. Every field is final, so the binding never changes after it is built.
 */
package com.cleanapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cleansdk.library.core.config.R;

public final class ActivityBoostBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnClean;

    @NonNull
    public final FrameLayout flCleanContent;

    @NonNull
    public final FrameLayout flCleanResult;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LottieAnimationView lottieScan;

    @NonNull
    public final RecyclerView rvJunk;

    @NonNull
    public final TextView titleBar;

    @NonNull
    public final TextView tvJunkCount;

    @NonNull
    public final TextView tvSelectedCount;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private, so bind is the only way to create an instance, and bind checks every view for null
     * first.
     */
    private ActivityBoostBinding(@NonNull FrameLayout rootView, @NonNull Button btnClean,
            @NonNull FrameLayout flCleanContent, @NonNull FrameLayout flCleanResult,
            @NonNull ImageView ivSelectAll, @NonNull LinearLayout layoutEmpty,
            @NonNull LottieAnimationView lottieScan, @NonNull RecyclerView rvJunk,
            @NonNull TextView titleBar, @NonNull TextView tvJunkCount,
            @NonNull TextView tvSelectedCount, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnClean = btnClean;
        this.flCleanContent = flCleanContent;
        this.flCleanResult = flCleanResult;
        this.ivSelectAll = ivSelectAll;
        this.layoutEmpty = layoutEmpty;
        this.lottieScan = lottieScan;
        this.rvJunk = rvJunk;
        this.titleBar = titleBar;
        this.tvJunkCount = tvJunkCount;
        this.tvSelectedCount = tvSelectedCount;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityBoostBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block. That skips the return and falls
        // through to the error code after the block.
        missingId: {
            // id is reassigned before every lookup, so at any break it still holds the id whose
            // lookup returned null.
            id = R.id.btn_clean;
            Button btnClean = rootView.findViewById(id);
            if (btnClean == null) {
                break missingId;
            }

            id = R.id.fl_clean_content;
            FrameLayout flCleanContent = rootView.findViewById(id);
            if (flCleanContent == null) {
                break missingId;
            }

            id = R.id.fl_clean_result;
            FrameLayout flCleanResult = rootView.findViewById(id);
            if (flCleanResult == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = rootView.findViewById(id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.lottie_scan;
            LottieAnimationView lottieScan = rootView.findViewById(id);
            if (lottieScan == null) {
                break missingId;
            }

            // Example: if the layout has no rv_junk view, the six lookups above succeed and id is
            // set here. findViewById then returns null, and the exception names this id.
            id = R.id.rv_junk;
            RecyclerView rvJunk = rootView.findViewById(id);
            if (rvJunk == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_junk_count;
            TextView tvJunkCount = rootView.findViewById(id);
            if (tvJunkCount == null) {
                break missingId;
            }

            id = R.id.tv_selected_count;
            TextView tvSelectedCount = rootView.findViewById(id);
            if (tvSelectedCount == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout. Any other root type fails this cast with
            // ClassCastException, even when every child is found.
            return new ActivityBoostBinding((FrameLayout) rootView, btnClean, flCleanContent,
                    flCleanResult, ivSelectAll, layoutEmpty, lottieScan, rvJunk, titleBar,
                    tvJunkCount, tvSelectedCount, tvUnit);
        }
        // Reached only after a break. It turns the numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
