// Stand-in for the ad SDK's reward ad config (ad SDK, not rebuilt).
package almanac.calendar;

public interface RewardConfig {
    String getUnitId();

    String getBackupUnitId();

    String getOptionalUnitId();
}
