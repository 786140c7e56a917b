package com.cleantype.system.junk.config.spec;

/**
 * Type 12 is absent, and the entries are ascending.
 */
public interface CleanTypeSpec {
    // 2: app data caches, 3-11: CleanPathLists folders, 13-20: SystemCleanPaths folders,
    // 21-23: log/tmp/bak rubbish, 24: installer packages, 25: the app's own caches
    int[] ALL_TYPE = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25};
}
