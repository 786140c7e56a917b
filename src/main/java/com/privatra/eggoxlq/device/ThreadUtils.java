/*
 * Runs Runnables on two shared thread pools or on the Android main thread. The fixed pool is sized
 * by countCpuCores when the class initialises, and main-thread work goes through a Handler bound
 * to the main Looper. The instance methods at the end only run empty loops or build strings from
 * the class's simple name.
 */
package com.privatra.eggoxlq.device;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * 线程 / 线程池工具类
 */
public class ThreadUtils {

    /**
     * 主线程 Handler
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 可缓存线程池（适合大量短任务）
     */
    private static final ExecutorService cachedExecutor =
            Executors.newCachedThreadPool();

    /**
     * 固定大小线程池，大小 = CPU 核心数
     */
    private static final ExecutorService fixedExecutor =
            Executors.newFixedThreadPool(countCpuCores());

    /**
     * 在固定大小线程池中执行任务
     */
    public static final void executeFixed(Runnable runnable) {
        // submit stores any exception from the task in a Future that is dropped here, so failures
        // are not reported to the caller.
        fixedExecutor.submit(runnable);
    }

    /**
     * 统计 CPU 核心线程数
     */
    public static int countCpuCores() {
        try {
            // Counts entries whose whole name is "cpu" plus one digit: cpu0 to cpu9 match, while
            // cpufreq, cpuidle and cpu10 do not, so a device listing cpu0 to cpu11 yields 10. If
            // listFiles returns null, the NullPointerException is caught and 1 is returned.
            return new File("/sys/devices/system/cpu/")
                    .listFiles(new CpuFileFilter())
                    .length;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * 简单过滤 cpu 文件
     */
    public static final class CpuFileFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            return Pattern.matches("cpu[0-9]", pathname.getName());
        }
    }

    /**
     * 在可缓存线程池中执行任务
     */
    public static final void executeCached(Runnable runnable) {
        cachedExecutor.submit(runnable);
    }

    /**
     * 在主线程执行任务（如果已在主线程，直接执行）
     */
    public static final void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs immediately and synchronously; from any other thread it
        // is queued and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 延迟在主线程执行任务
     */
    public static final void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the task never runs inside the caller's own
        // call.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    private String checkedSimpleName() {
        doubledSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    private String touchSimpleName() {
        checkedSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    public String doubledSimpleName() {
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    /**
     * Empty 7-step loop followed by spinIdle's 71-step loop; no state changes.
     */
    public void pauseThenSpin() {
        for (int i = 0; i < 7; i++) {
        }
        spinIdle();
    }

    public String simpleNameTwice() {
        touchSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    public void spinIdle() {
        for (int spin = 0; spin < 71; spin++) {
        }
    }
}
