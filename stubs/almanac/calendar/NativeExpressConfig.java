// Stand-in for the ad SDK's native express ad config (ad SDK, not rebuilt).
package almanac.calendar;

public interface NativeExpressConfig {
    String getUnitId();

    String getFeedUnitId();

    String getBackupUnitId();

    String getMediationUnitId();

    String getBackupMediationUnitId();

    String getDrawUnitId();
}
