// Stand-in for the ad SDK's banner config (ad SDK, not rebuilt).
package almanac.calendar;

public interface BannerConfig {
    String getUnitId();
}
