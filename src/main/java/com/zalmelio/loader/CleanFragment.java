/*
 * Shows a cleaning screen with an item count, then after two seconds hands off to the hosting
 * BoostActivity to show a full-screen video ad. The fragment must be attached to a BoostActivity
 * and created with arguments that hold extra_speed_num; those same arguments are passed on to the
 * ad call.
 */
package com.zalmelio.loader;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cleansdk.library.core.config.AdConfig;

public class CleanFragment extends Fragment {

    /**
     * Delay in milliseconds before the ad hand-off.
     */
    private static final long CLEAN_DURATION = 2000L;

    private final AdConfig.Listener listener;
    /**
     * Stays false until the delayed step runs; onBackPressed reports it.
     */
    private boolean cleaned;

    public CleanFragment() {
        this(null);
    }

    public CleanFragment(AdConfig.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(requireContext());
        textView.setGravity(Gravity.CENTER);
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // reads as 0.
        textView.setText("正在清理" + requireArguments().getInt("extra_speed_num") + "项");
        return textView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.postDelayed(() -> {
            // The posted step can run after the fragment has been detached; returning then keeps
            // requireActivity from throwing.
            if (!isAdded()) {
                return;
            }
            cleaned = true;
            // The cast throws ClassCastException if any other activity hosts this fragment.
            BoostActivity activity = (BoostActivity) requireActivity();
            activity.onShowFullVideoAd(getArguments(), activity.getAdListener());
        }, CLEAN_DURATION);
    }

    public boolean onBackPressed() {
        return cleaned;
    }
}
