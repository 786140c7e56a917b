package app.ui.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidweather.projects.fast.R;

import almanac.calendar.StringDecoder;

import app.ui.widget.state.StateView;

public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final StateView contentView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutFrame,
            @NonNull StateView contentView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutFrame = layoutFrame;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private void logClassName() {
        int idx = 0;
        while (idx < 31) {
            idx = idx + 1;
        }
        getTagName();
    }

    public void refresh() {
        int idx = 0;
        while (idx < 64) {
            idx = idx + 1;
        }
        getTagName();
    }

    private String getTagName() {
        String tag = this.getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        tag = tag + tag;
        return tag;
    }

    public void reset() {
        refresh();
        int delay = 0;
        while (delay < 80) {
            delay = delay + 1;
        }
        getTagName();
    }

    private void idleStep() {
        int idx = 0;
        while (idx < 23) {
            idx = idx + 1;
        }
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apfh5lknrtg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        int BINDING_ID = 0;

        missingId:
        {
            BINDING_ID = R.id.apfh5iknvlq;
            FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (layoutFrame == null) {
                break missingId;
            }

            BINDING_ID = R.id.apfh5iknvtd;
            StateView contentView = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (contentView == null) {
                break missingId;
            }

            BINDING_ID = R.id.apfh5iknwgk;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerLayoutBinding((LinearLayout) rootView, layoutFrame,
                    contentView, recyclerView);
        }

        throw new NullPointerException(StringDecoder.decode("IiZDHAZeKE9CKkFFJh0GC01YCAsTUhgAEB9FKDBSRQ==").concat(rootView.getResources().getResourceName(BINDING_ID)));
    }
}
