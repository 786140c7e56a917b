/*
 * Broadcast receiver whose handler leaves the intent untouched. Its other methods build the simple
 * class name twice, and getChainedName and getDoubledName each call one doubling helper before
 * repeating the work themselves.
 */
package com.app.main.feature.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DoubleNameReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private String getSimpleNameTwice() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * For this class the result is "DoubleNameReceiverDoubleNameReceiver", and an empty simple
     * name comes back empty.
     */
    public String getSimpleNameDoubled() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public String getChainedName() {
        getSimpleNameDoubled();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public String getDoubledName() {
        getSimpleNameTwice();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private void spinWait() {
        int ticks = 0;
        for (int i = 0; i < 34; i++) {
            // i & 3 cycles through 0, 1, 2, 3, so the first 32 values give 8×6 = 48, and i = 32
            // and 33 add 0 and 1, so ticks ends at 49.
            ticks += i & 3;
        }
    }

    private void prepareNames() {
        int ready = 0;
        while (ready < 42) {
            ready++;
        }
        getSimpleNameTwice();
    }

    public void refreshNames() {
        int warm = 0;
        for (int i = 0; i < 88; i++) {
            // Counts the even i in 0..87, so warm ends at 44 before getDoubledName runs.
            warm += (i & 1) == 0 ? 1 : 0;
        }
        getDoubledName();
    }
}
