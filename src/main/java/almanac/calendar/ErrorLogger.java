/*
 * Logs a throwable at error level with its message and stack trace; String.valueOf turns a missing
 * message into "null".
 */
package almanac.calendar;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
