/*
 * Static table from clean-type number to folder paths, covering types 13 to 20. Every path starts
 * with a slash. Types 14 to 18 map to two folders each; the rest map to one.
 */
package com.cleantype.system.junk.config.spec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemCleanPaths {
    /**
     * A HashMap, so get returns null for a type without an entry, such as 12. The lists are
     * fixed-size Arrays.asList views.
     */
    public static final Map<Integer, List<String>> CLEAN_FILE_LIST = new HashMap<>();

    static {
        CLEAN_FILE_LIST.put(13, Arrays.asList("/LOST.DIR"));
        CLEAN_FILE_LIST.put(14, Arrays.asList("/.cache", "/cache"));
        CLEAN_FILE_LIST.put(15, Arrays.asList("/Logs", "/log"));
        CLEAN_FILE_LIST.put(16, Arrays.asList("/temp", "/tmp"));
        CLEAN_FILE_LIST.put(17, Arrays.asList("/.Trash", "/.recycle"));
        CLEAN_FILE_LIST.put(18, Arrays.asList("/crash", "/CrashLog"));
        CLEAN_FILE_LIST.put(19, Arrays.asList("/MIUI/debug_log"));
        CLEAN_FILE_LIST.put(20, Arrays.asList("/Pictures/Screenshots/.thumbnails"));
    }
}
