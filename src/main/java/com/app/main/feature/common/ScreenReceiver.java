/*
 * Broadcast receiver with an empty handler, plus helpers that return the simple class name
 * doubled. refreshScreen runs buildCompositeName, which first calls getTwiceName.
 */
package com.app.main.feature.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private String buildCompositeName() {
        getTwiceName();
        String baseName = getClass().getSimpleName();
        // An empty name is returned unchanged.
        if (baseName.isEmpty()) {
            return baseName;
        }
        // For this class the result is "ScreenReceiverScreenReceiver".
        return baseName + baseName;
    }

    public String getTwiceName() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public String getRepeatedName() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    private String buildSuffixedName() {
        // Pairs with getRepeatedName the same way buildCompositeName pairs with getTwiceName.
        getRepeatedName();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    public void refreshScreen() {
        buildCompositeName();
        int frames = 0;
        // frames ends at 40, one per pass.
        for (int i = 0; i < 40; i++) {
            frames++;
        }
    }
}
