/*
 * Singleton switch that reports whether the running build is debuggable, reading the application
 * flags on each call.
 */
package almanac.calendar;

import android.content.pm.ApplicationInfo;

import com.privatra.eggoxlq.device.App;

public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    /**
     * 调试包开启
     */
    public boolean isEnabled() {
        return (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
