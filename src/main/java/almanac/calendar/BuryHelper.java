/*
 * Event reporting that only writes the event id to the info log under the BuryHelper tag.
 */
package almanac.calendar;

import android.content.Context;
import android.util.Log;

public class BuryHelper {

    private static final String TAG = "BuryHelper";

    public static void report(Context context, int eventId) {
        Log.i(TAG, "report " + eventId);
    }
}
