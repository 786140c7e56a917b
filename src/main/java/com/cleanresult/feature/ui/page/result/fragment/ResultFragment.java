/*
 * Fragment that builds its result page in code: a vertical, centred LinearLayout. It holds a title
 * and a line reporting how many items were optimized, both read from the fragment's arguments.
 */
package com.cleanresult.feature.ui.page.result.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cleansdk.library.core.config.AdConfig;

public class ResultFragment extends Fragment {

    private final AdConfig.Listener listener;

    /**
     * Public no-argument form, which the framework needs to recreate the fragment. It passes a
     * null listener.
     */
    public ResultFragment() {
        this(null);
    }

    public ResultFragment(AdConfig.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException when no arguments bundle was set.
        Bundle arguments = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(requireContext());
        title.setText(arguments.getString("extra_action_title"));
        layout.addView(title);
        TextView result = new TextView(requireContext());
        // getInt yields 0 when the key is absent. With extra_speed_num set to 5, the text reads
        // 已优化5项.
        result.setText("已优化" + arguments.getInt("extra_speed_num") + "项");
        layout.addView(result);
        return layout;
    }
}
