// Stand-in for the ad SDK's interstitial manager (ad SDK not available): there is never an ad.
package com.adsdk.core.ads.interstitial.api;

public class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void preLoad(String scene) {
    }

    public void show(InterstitialAdListener listener, String scene) {
        listener.fail(-1, "no ad");
    }

    public interface InterstitialAdListener {
        void close();

        void fail(int errorCode, String msg);

        void show();
    }
}
