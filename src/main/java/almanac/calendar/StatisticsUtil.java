/*
 * Event statistics that only writes the event id to the debug log.
 */
package almanac.calendar;

import android.content.Context;
import android.util.Log;

public class StatisticsUtil {
    public static void onEvent(Context context, int eventId) {
        Log.d("StatisticsUtil", "onEvent: " + eventId);
    }
}
