// Stand-in for the ad SDK's flags (ad SDK, not rebuilt).
package almanac.calendar;

public interface SdkFlags {
    boolean isLoggingEnabled();

    Integer getRetryCount();

    boolean isTestModeEnabled();

    String getUserId();

    boolean isPersonalizationEnabled();

    boolean isMuteEnabled();

    int[] getAllowedNetworkTypes();

    Long getStartDelayMillis();
}
