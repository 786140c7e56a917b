/*
 * Fixed list of directories to check for rubbish, each a pair of a display label and a path that
 * starts with a slash.
 */
package almanac.calendar;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public class RubbishPathConfig {
    /**
     * Arrays.asList gives a fixed-size list: an entry can be replaced, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Pair<String, String>> rubbishPaths = Arrays.asList(
            new Pair<>("Download", "/Download"),
            new Pair<>("UCDownloads", "/UCDownloads"),
            new Pair<>("QQBrowser", "/QQBrowser"),
            new Pair<>("Bluetooth", "/bluetooth"),
            new Pair<>("TMAssistantSDK", "/tencent/TMAssistantSDK/Download"));
}
