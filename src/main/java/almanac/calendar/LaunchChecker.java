/*
 * Singleton check that decides whether the app may be launched, and returns false only when this
 * process is already in the foreground. It scans the running app processes for the entry whose pid
 * matches the current process.
 */
package almanac.calendar;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class LaunchChecker {
    public static final LaunchChecker INSTANCE = new LaunchChecker();

    private LaunchChecker() {
    }

    /**
     * 应用进程已在前台时不再启动
     */
    public boolean canLaunch(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    // The first match decides: IMPORTANCE_FOREGROUND gives false, and any other
                    // importance, such as visible or cached, gives true.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // A null process list and a list without this pid both reach here, so the launch goes
        // ahead.
        return true;
    }
}
