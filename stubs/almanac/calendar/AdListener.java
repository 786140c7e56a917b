// Stand-in for the ad SDK's ad listener (ad SDK, not rebuilt): every callback does nothing unless overridden.
package almanac.calendar;

public class AdListener {
    public void onAdShow() {
    }

    public void onAdSkip() {
    }

    public void onAdTimeOver() {
    }

    public void onError(int errorCode, String errorMsg) {
    }

    public void onTimeout() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }
}
