/*
 * Records statistics events by writing the event id to the debug log, and for onTagMap the type
 * and in-app flag as well.
 */
package com.toolkit.common.util.helper;

import android.content.Context;
import android.util.Log;

public class StatisticsUtils {

    private static final String TAG = "StatisticsUtils";

    public static void onTag(Context context, int eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onTagMap(Context context, int eventId, String type, boolean fromInApp) {
        Log.d(TAG, "event " + eventId + " type=" + type + " fromInApp=" + fromInApp);
    }
}
