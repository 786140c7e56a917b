/*
 * Eagerly created, process-wide holder for ad settings. It exposes, through getters only, whether
 * to show ads, a result fragment, a listener and a full-screen video ad unit id.
 */
package com.cleansdk.library.core.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.adsdk.core.ads.interstitial.api.AdCallbacks;

public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    private boolean showAd;
    private Fragment resultFragment;
    private Listener listener;
    private String fullVideoAdUnitId;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public Fragment getResultFragment() {
        return resultFragment;
    }

    public Listener getListener() {
        return listener;
    }

    public String getFullVideoAdUnitId() {
        return fullVideoAdUnitId;
    }

    /**
     * Callbacks for showing a full-screen video ad with a given ad listener, and for showing the
     * result page for a clean type in an activity. A third callback reports that an activity
     * finished, with a string naming its source.
     */
    public interface Listener {
        void onShowFullVideoAd(AdCallbacks.InterstitialAdListener adListener);

        void onShowResultFragment(Activity activity, String cleanType);

        void onActivityFinish(String from);
    }
}
