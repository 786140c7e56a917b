// Stand-in for the ad SDK's ad container (ad SDK, not rebuilt): it never has an ad.
package almanac.calendar;

import android.app.Activity;
import android.view.ViewGroup;

public class AdContainer {
    public static boolean isAvailable(String unitId) {
        return false;
    }

    public static void showSplash(Activity activity, String unitId, ViewGroup container, AdListener listener) {
        listener.onError(-1, "no ad");
    }

    public static void destroy(Activity activity, String unitId) {
    }
}
