/*
 * Static table from clean-type number to folder paths for types 3 to 11. Each type has one path
 * except type 3, which lists thumbnail folders under both DCIM and Pictures.
 */
package com.filepath.config.clean.lists;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleanPathLists {
    /**
     * Lookups for a type outside 3 to 11 return null. The lists are fixed-size, so add or remove
     * throws UnsupportedOperationException.
     */
    public static final Map<Integer, List<String>> CLEAN_FILE_LIST = new HashMap<>();

    static {
        CLEAN_FILE_LIST.put(3, Arrays.asList("/DCIM/.thumbnails", "/Pictures/.thumbnails"));
        CLEAN_FILE_LIST.put(4, Arrays.asList("/tencent/MicroMsg/xlog"));
        CLEAN_FILE_LIST.put(5, Arrays.asList("/tencent/MicroMsg/crash"));
        CLEAN_FILE_LIST.put(6, Arrays.asList("/tencent/msflogs"));
        CLEAN_FILE_LIST.put(7, Arrays.asList("/tencent/QQ_Images/.tmp"));
        CLEAN_FILE_LIST.put(8, Arrays.asList("/baidu/tempdata"));
        CLEAN_FILE_LIST.put(9, Arrays.asList("/UCDownloads/cache"));
        CLEAN_FILE_LIST.put(10, Arrays.asList("/sina/weibo/.log"));
        CLEAN_FILE_LIST.put(11, Arrays.asList("/Android/obb/.tmp"));
    }
}
