/*
 * Formats a MessageFormat pattern with its arguments and logs the result at debug level.
 */
package almanac.calendar;

import android.util.Log;

import java.text.MessageFormat;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String pattern, Object[] args) {
        // Placeholders are indexed, so a pattern of "{0} of {1}" with the arguments 3 and 5 logs
        // "3 of 5"; a single quote in the pattern starts quoted text.
        Log.d(TAG, MessageFormat.format(pattern, args));
    }
}
