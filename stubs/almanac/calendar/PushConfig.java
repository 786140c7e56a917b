// Stand-in for the ad SDK's push config (ad SDK, not rebuilt).
package almanac.calendar;

import com.adkit.core.ResultFlow;
import com.adkit.core.TipFlow;

public interface PushConfig {
    String getMessageId();

    String getDeviceKey();

    String getRemoteConfigKey();

    String getUpgradeKey();

    String getUpgradeConfigKey();

    String getUpgradeChannelKey();

    String getMessageToken();

    String getMessageKey();

    TipFlow getTipFlow();

    String getMessageChannelId();

    ResultFlow getResultFlow();

    String getMessageKeyId();

    String getUpgradeId();
}
