/*
 * Eagerly created singleton whose showSpeedActivity opens the system usage-access settings screen.
 */
package com.lorvono.data.local.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

public class DatabaseHolder {

    private static final DatabaseHolder INSTANCE = new DatabaseHolder();

    public static DatabaseHolder getInstance() {
        return INSTANCE;
    }

    public void showSpeedActivity(Context context, String from, Bundle extras) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        if (!(context instanceof Activity)) {
            // A context that is not an Activity has no task to launch into, so the new-task flag
            // is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
