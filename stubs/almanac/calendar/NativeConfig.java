// Stand-in for the ad SDK's native ad config (ad SDK, not rebuilt).
package almanac.calendar;

public interface NativeConfig {
    String getUnitId();

    String getBackupUnitId();

    String getMediationUnitId();
}
