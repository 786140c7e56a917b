/*
 * View binding for one layout. inflate reads the layout through R2, and bind looks up each
 * required child by ID and hands the views to the private constructor, so every public field is
 * set once and is non-null after construction. Three included sections are wrapped in their own
 * SectionBinding objects rather than stored as raw views. Callers go through inflate or bind,
 * because the constructor is private, and getRoot returns the view that bind was given. refresh
 * and getBindingName only build the doubled simple class name.
 */
package com.app.main.feature.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.uikit.widget.view.image.CustomImageView;
import com.appres.shared.R2;

public final class SolarTermsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View headerStatusBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backSecond;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView features;

    /**
     * Nested binding for the included layout at R2.id.solar_terms_first; that section's own views
     * are reached through this object.
     */
    @NonNull
    public final SectionBinding firstSection;

    @NonNull
    public final TextView health;

    /**
     * Typed as the UI kit's CustomImageView, so the layout must declare that class at
     * R2.id.solar_terms_img or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomImageView image;

    @NonNull
    public final TextView implication;

    @NonNull
    public final LinearLayout informationLayout;

    @NonNull
    public final TextView introduction;

    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final LinearLayout preLayout;

    @NonNull
    public final TextView preText;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Bound from R2.id.solar_terms_second, the same way as firstSection.
     */
    @NonNull
    public final SectionBinding secondSection;

    /**
     * Bound from R2.id.solar_terms_third.
     */
    @NonNull
    public final SectionBinding thirdSection;

    @NonNull
    public final TextView threeTimes;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView times;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView titleText;

    private SolarTermsBinding(@NonNull RelativeLayout rootView, @NonNull View headerStatusBar,
         @NonNull ImageView back, @NonNull ImageView backSecond, @NonNull LinearLayout backLayout,
         @NonNull LinearLayout bottomLayout, @NonNull TextView features,
         @NonNull SectionBinding firstSection, @NonNull TextView health, @NonNull CustomImageView image,
         @NonNull TextView implication, @NonNull LinearLayout informationLayout,
         @NonNull TextView introduction, @NonNull LinearLayout nextLayout,
         @NonNull TextView nextText, @NonNull LinearLayout preLayout, @NonNull TextView preText,
         @NonNull NestedScrollView scrollView, @NonNull SectionBinding secondSection,
         @NonNull SectionBinding thirdSection, @NonNull TextView threeTimes, @NonNull TextView time,
         @NonNull TextView times, @NonNull LinearLayout titleBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerStatusBar = headerStatusBar;
        this.back = back;
        this.backSecond = backSecond;
        this.backLayout = backLayout;
        this.bottomLayout = bottomLayout;
        this.features = features;
        this.firstSection = firstSection;
        this.health = health;
        this.image = image;
        this.implication = implication;
        this.informationLayout = informationLayout;
        this.introduction = introduction;
        this.nextLayout = nextLayout;
        this.nextText = nextText;
        this.preLayout = preLayout;
        this.preText = preText;
        this.scrollView = scrollView;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.threeTimes = threeTimes;
        this.time = time;
        this.times = times;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters on the root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolarTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because attaching
        // inside inflate would return the parent instead of the layout root, and bind needs the
        // root. The parent is still passed so that the root's layout parameters are generated from
        // it.
        View root = inflater.inflate(R2.layout.apfh5lknsk_, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolarTermsBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each break skips the constructor call and leaves id holding the ID just tried, which the
        // code after this block turns into a name.
        missingId: {
            id = R2.id.headerStatusBar;
            View headerStatusBar = rootView.findViewById(id);
            if (headerStatusBar == null) {
                break missingId;
            }

            id = R2.id.solar_terms_back;
            // findViewById returns a generic type, so if the layout holds a different class at
            // this ID, the assignment throws ClassCastException rather than yielding null.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R2.id.solar_terms_back_1;
            ImageView backSecond = rootView.findViewById(id);
            if (backSecond == null) {
                break missingId;
            }

            id = R2.id.solar_terms_back_layout;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            id = R2.id.solar_terms_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R2.id.solar_terms_features;
            TextView features = rootView.findViewById(id);
            if (features == null) {
                break missingId;
            }

            id = R2.id.solar_terms_first;
            // The included layout's root is fetched as a plain View and checked for null first, so
            // SectionBinding.bind is never handed null.
            View firstSection = rootView.findViewById(id);
            if (firstSection == null) {
                break missingId;
            }
            SectionBinding binding_firstSection = SectionBinding.bind(firstSection);

            id = R2.id.solar_terms_health;
            TextView health = rootView.findViewById(id);
            if (health == null) {
                break missingId;
            }

            id = R2.id.solar_terms_img;
            CustomImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R2.id.solar_terms_implication;
            TextView implication = rootView.findViewById(id);
            if (implication == null) {
                break missingId;
            }

            id = R2.id.solar_terms_information;
            LinearLayout informationLayout = rootView.findViewById(id);
            if (informationLayout == null) {
                break missingId;
            }

            id = R2.id.solar_terms_introduction;
            TextView introduction = rootView.findViewById(id);
            if (introduction == null) {
                break missingId;
            }

            id = R2.id.solar_terms_next;
            LinearLayout nextLayout = rootView.findViewById(id);
            if (nextLayout == null) {
                break missingId;
            }

            id = R2.id.solar_terms_next_text;
            TextView nextText = rootView.findViewById(id);
            if (nextText == null) {
                break missingId;
            }

            id = R2.id.solar_terms_pre;
            LinearLayout preLayout = rootView.findViewById(id);
            if (preLayout == null) {
                break missingId;
            }

            id = R2.id.solar_terms_pre_text;
            TextView preText = rootView.findViewById(id);
            if (preText == null) {
                break missingId;
            }

            id = R2.id.solar_terms_scroll;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R2.id.solar_terms_second;
            View secondSection = rootView.findViewById(id);
            if (secondSection == null) {
                break missingId;
            }
            SectionBinding binding_secondSection = SectionBinding.bind(secondSection);

            id = R2.id.solar_terms_third;
            View thirdSection = rootView.findViewById(id);
            if (thirdSection == null) {
                break missingId;
            }
            SectionBinding binding_thirdSection = SectionBinding.bind(thirdSection);

            id = R2.id.solar_terms_three_times;
            TextView threeTimes = rootView.findViewById(id);
            if (threeTimes == null) {
                break missingId;
            }

            id = R2.id.solar_terms_time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R2.id.solar_terms_times;
            TextView times = rootView.findViewById(id);
            if (times == null) {
                break missingId;
            }

            // The last two lookups use IDs without the solar_terms_ prefix.
            id = R2.id.titleBar;
            LinearLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R2.id.titleBar_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView throws
            // ClassCastException if the root is not a RelativeLayout.
            return new SolarTermsBinding((RelativeLayout) rootView, headerStatusBar, back,
                    backSecond, backLayout, bottomLayout, features, binding_firstSection, health,
                    image, implication, informationLayout, introduction, nextLayout, nextText,
                    preLayout, preText, scrollView, binding_secondSection, binding_thirdSection,
                    threeTimes, time, times, titleBar, titleText);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // id, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public void refresh() {
        getBindingName();
        int spins = 0;
        // Twenty passes add 2 each, so spins ends at 40.
        for (int i = 0; i < 20; i++) {
            spins += 2;
        }
    }

    public String getBindingName() {
        // Returns "SolarTermsBindingSolarTermsBinding" for this final class; an empty name would
        // be returned unchanged.
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private void idleAwhile() {
        int pause = 0;
        // pause counts up to 18.
        while (pause < 18) {
            pause++;
        }
    }
}
