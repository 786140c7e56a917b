/*
 * Logs the steps of the splash ad flow, from splash creation and the privacy dialog through ad
 * request, load, show, errors and timeouts to entering the main screen. Each public method sends
 * one fixed event name through report, which prefixes the hosting activity's simple class name.
 */
package app.ad.event.report;

import android.app.Activity;
import android.util.Log;

/**
 * 开屏广告事件上报
 */
public class AdController {
    private static final String TAG = "AdController";

    private final String page;

    public AdController(Activity activity) {
        // The name is read once, at construction, so every event from one controller carries the
        // same page.
        this.page = activity.getClass().getSimpleName();
    }

    private void report(String event) {
        // For example, onAdShow on a controller built for SplashActivity logs "SplashActivity
        // ad_show" at debug level under the AdController tag.
        Log.d(TAG, page + " " + event);
    }

    public void onSplashCreate() {
        report("splash_create");
    }

    public void onPrivacyDialogShow() {
        report("privacy_dialog_show");
    }

    public void onPrivacyAgree() {
        report("privacy_agree");
    }

    public void onPrivacyClose() {
        report("privacy_close");
    }

    public void onNetworkUnavailable() {
        report("network_unavailable");
    }

    public void onAdRequest() {
        report("ad_request");
    }

    public void onAdLoaded() {
        report("ad_loaded");
    }

    public void onAdShow() {
        report("ad_show");
    }

    public void onAdEnd() {
        report("ad_end");
    }

    public void onAdError() {
        report("ad_error");
    }

    public void onAdTimeout() {
        report("ad_timeout");
    }

    public void onAdException() {
        report("ad_exception");
    }

    public void onAdShowTimeout() {
        report("ad_show_timeout");
    }

    public void onLoadTimeout() {
        report("load_timeout");
    }

    public void onEnterMain() {
        report("enter_main");
    }
}
