/*
 * Reacts to a broadcast by calling resetCounters, then notifyListeners, then syncAll, which
 * repeats the reset and notify steps around resetAll. The static helpers share no fields, and each
 * runs a fixed-length local loop. The name helpers each return the class's simple name written
 * twice.
 */
package com.app.main.feature.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        resetCounters();
        String action = intent.getAction();
        notifyListeners(context);
        syncAll(context);
    }

    /**
     * For a BootReceiver this returns "BootReceiverBootReceiver"; getBaseName is called first and
     * builds the same string.
     */
    public String getEchoedName() {
        getBaseName();
        String className = getClass().getSimpleName();
        // An empty simple name is returned as is, since doubling it would still give an empty
        // string.
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public String getBaseName() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private String getAlternateName() {
        getEchoedName();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * The steps run as reset, notify, resetAll (a reset plus two notifies), then notify again, so
     * one syncAll call makes two resets and four notifies.
     */
    public static void syncAll(Context context) {
        resetCounters();
        notifyListeners(context);
        resetAll(context);
        notifyListeners(context);
    }

    public static void resetAll(Context context) {
        resetCounters();
        notifyListeners(context);
        notifyListeners(context);
    }

    public static void notifyListeners(Context context) {
        for (int tick = 0; tick < 3; tick++) {
            // no-op
        }
    }

    private void waitBriefly() {
        for (int i = 0; i < 63; i++) {
            // no-op
        }
    }

    public void pauseBriefly() {
        int cycles = 0;
        while (cycles < 54) {
            cycles++;
        }
    }

    public static void resetCounters() {
        int reset = 0;
        // The do-while body runs before the test, so reset climbs from 1 to 4 in four passes.
        do {
            reset++;
        } while (reset < 4);
    }
}
