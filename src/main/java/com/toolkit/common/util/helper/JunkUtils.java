/*
 * Turns package names into JunkEntity items carrying their labels, and stops the background
 * processes of the selected items. Both methods use the application context from Utils.getApp.
 */
package com.toolkit.common.util.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public class JunkUtils {

    public static JunkEntity pakNameToJunkEntity(String pakName) {
        // A null or empty name returns null without querying the package manager.
        if (TextUtils.isEmpty(pakName)) {
            return null;
        }
        PackageManager packageManager = Utils.getApp().getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(pakName, 0);
            return new JunkEntity(pakName, packageManager.getApplicationLabel(info).toString());
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed also gives null, so callers must skip null results.
            return null;
        }
    }

    public static void killPackageByPak(List<JunkEntity> list) {
        ActivityManager activityManager =
                (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        for (JunkEntity entity : list) {
            if (entity.isSelected()) {
                // Only entries marked selected are passed to killBackgroundProcesses, and the rest
                // are left alone.
                activityManager.killBackgroundProcesses(entity.getPackageName());
            }
        }
    }
}
