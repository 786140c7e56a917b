// Stand-in for the ad SDK's interstitial callbacks (ad SDK not available).
package com.adsdk.core.ads.interstitial.api;

public class AdCallbacks {

    public interface InterstitialAdListener {
        void close();

        void fail(int errorCode, String msg);

        void show();
    }
}
