// Stand-in for the ad SDK's info feed config (ad SDK, not rebuilt).
package almanac.calendar;

import app.ui.page.BasePage;

public interface InfoConfig {
    String getUnitId();

    Class<? extends BasePage> getPageClass();

    String getBackupUnitId();
}
