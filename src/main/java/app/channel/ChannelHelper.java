/*
 * Reads the build channel from the CHANNEL meta-data entry in the app's manifest and checks it
 * against a list of accepted channels.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.privatra.eggoxlq.device.App;

import java.util.Arrays;

public class ChannelHelper {
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 读取清单 application 的 meta-data 渠道
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing key both give the empty string, as does an
            // unknown package in the catch below.
            return info.metaData == null ? "" : info.metaData.getString(CHANNEL_KEY, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAnyOf(String[] channels) {
        // Matches the current channel exactly, with case counting, against each array entry; an
        // empty array gives false.
        return Arrays.asList(channels).contains(getChannel(App.getContext()));
    }
}
