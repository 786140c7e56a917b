/*
 * Adds FLAG_ACTIVITY_NEW_TASK to an intent and returns that same intent.
 */
package almanac.calendar;

import android.content.Intent;

public class IntentHelper {
    public static Intent prepare(Intent intent) {
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
