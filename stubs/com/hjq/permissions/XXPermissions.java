// Stand-in for XXPermissions (com.hjq.permissions, not served): the permission check.
package com.hjq.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class XXPermissions {

    public static boolean isGranted(Context context, String permission) {
        if ("android.permission.PACKAGE_USAGE_STATS".equals(permission)) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        // Special permissions other than usage stats get only this runtime check, unlike
        // XXPermissions.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
