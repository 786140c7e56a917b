// Stand-in for the ad SDK's start-up config (ad SDK, not rebuilt).
package almanac.calendar;

public interface SdkConfig {
    String getHost();

    String getSignKey();

    String getAppKey();

    long getAppId();

    String getChannel();

    int getTimeoutMillis();

    boolean isAutoInitEnabled();
}
