// Stand-in for the ad SDK's reminder schedule config (ad SDK, not rebuilt).
package almanac.calendar;

import android.content.Context;

import java.util.List;

public interface ScheduleConfig {
    List<ScheduleTime> getReminderTimes();

    void openReminder(Context context);

    int getIconRes();

    boolean isEnabled();
}
