// Stand-in for the ad SDK's interstitial and splash ad config (ad SDK, not rebuilt).
package almanac.calendar;

public interface InterstitialConfig {
    String getSplashUnitId();

    String getInterstitialUnitId();

    String getBackupInterstitialUnitId();

    String getBackupSplashUnitId();

    String getMediationUnitId();

    String getFullScreenVideoUnitId();

    String getHotSplashUnitId();

    String getBackupFullScreenVideoUnitId();

    String getBackupMediationUnitId();

    String getHotMediationUnitId();

    String getBackupHotSplashUnitId();

    String getDrawUnitId();
}
