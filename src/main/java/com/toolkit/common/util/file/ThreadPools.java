/*
 * Holds one app-wide cached thread pool, created when the class loads, which adds threads on
 * demand and reuses idle ones.
 */
package com.toolkit.common.util.file;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    private static final ExecutorService sThreadPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return sThreadPool;
    }
}
