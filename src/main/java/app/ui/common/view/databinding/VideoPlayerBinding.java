package app.ui.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidweather.projects.fast.R;

import almanac.calendar.StringDecoder;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressBar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ENPlayView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    private VideoPlayerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView back,
            @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressBar,
            @NonNull TextView current,
            @NonNull ImageView fullscreen,
            @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutTop,
            @NonNull ENDownloadView loading,
            @NonNull ImageView lockScreen,
            @NonNull SeekBar progress,
            @NonNull ImageView smallClose,
            @NonNull ENPlayView start,
            @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage,
            @NonNull TextView title,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressBar = bottomProgressBar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private void warmUpFrame() {
        int idx = 0;
        while (idx < 40) {
            idx = idx + 1;
        }
    }

    private String getTagName() {
        String tag = this.getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        tag = tag + tag;
        return tag;
    }

    private void logClassName() {
        int idx = 0;
        while (idx < 100) {
            idx = idx + 1;
        }
        getTagName();
    }

    public void pulse() {
        int idx = 0;
        while (idx < 76) {
            idx = idx + 1;
        }
    }

    private void idleStep() {
        int delay = 0;
        while (delay < 48) {
            delay = delay + 1;
        }
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apfh5lknsvc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int BINDING_ID = 0;

        missingId:
        {
            BINDING_ID = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (back == null) {
                break missingId;
            }

            BINDING_ID = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (backTiny == null) {
                break missingId;
            }

            BINDING_ID = R.id.bottom_progressbar;
            ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (bottomProgressBar == null) {
                break missingId;
            }

            BINDING_ID = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (current == null) {
                break missingId;
            }

            BINDING_ID = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (fullscreen == null) {
                break missingId;
            }

            BINDING_ID = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (layoutBottom == null) {
                break missingId;
            }

            BINDING_ID = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (layoutTop == null) {
                break missingId;
            }

            BINDING_ID = R.id.loading;
            ENDownloadView loading = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (loading == null) {
                break missingId;
            }

            BINDING_ID = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (lockScreen == null) {
                break missingId;
            }

            BINDING_ID = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (progress == null) {
                break missingId;
            }

            BINDING_ID = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (smallClose == null) {
                break missingId;
            }

            BINDING_ID = androidx.leanback.R.id.start;
            ENPlayView start = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (start == null) {
                break missingId;
            }

            BINDING_ID = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (surfaceContainer == null) {
                break missingId;
            }

            BINDING_ID = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (thumb == null) {
                break missingId;
            }

            BINDING_ID = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (thumbImage == null) {
                break missingId;
            }

            BINDING_ID = androidx.work.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (title == null) {
                break missingId;
            }

            BINDING_ID = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, BINDING_ID);
            if (total == null) {
                break missingId;
            }

            return new VideoPlayerBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressBar, current, fullscreen, layoutBottom, layoutTop,
                    loading, lockScreen, progress, smallClose, start, surfaceContainer,
                    thumb, thumbImage, title, total);
        }

        throw new NullPointerException(StringDecoder.decode("IiZDHAZeKE9CKkFFJh0GC01YCAsTUhgAEB9FKDBSRQ==").concat(rootView.getResources().getResourceName(BINDING_ID)));
    }
}
