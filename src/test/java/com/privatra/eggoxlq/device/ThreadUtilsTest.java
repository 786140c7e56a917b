/*
 * Checks the main-thread posting and the two executors of ThreadUtils under Robolectric, where
 * main-looper tasks only run when the test idles the looper. One test has a worker thread post to
 * the main thread. Another times a delayed post with steps of the virtual clock. The last requires
 * both executors to run their tasks on threads other than the test thread.
 */
package com.privatra.eggoxlq.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    @Test
    public void runOnMainThreadFromAWorkerRunsOnTheMainLooper() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() -> ThreadUtils.runOnMainThread(() -> ranOn.set(Looper.myLooper())));
        worker.start();
        // join guarantees the post was made before idling, and idle then runs it on the main
        // looper, where Looper.myLooper() returns that looper.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper(), ranOn.get());
    }

    @Test
    public void runOnMainThreadDelayedWaitsForItsDelay() {
        AtomicReference<Boolean> ran = new AtomicReference<>(false);
        ThreadUtils.runOnMainThreadDelayed(() -> ran.set(true), 500);
        // Idling 499 ms leaves the 500 ms task pending, and one more millisecond reaches its due
        // time. The task thus runs at its delay and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(false, ran.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(true, ran.get());
    }

    @Test
    public void executorsRunOffTheMainThread() throws Exception {
        Thread main = Thread.currentThread();
        AtomicReference<Thread> fixed = new AtomicReference<>();
        AtomicReference<Thread> cached = new AtomicReference<>();
        // The count of two covers one task per executor; the five-second await fails the test
        // instead of hanging if either task never runs.
        CountDownLatch done = new CountDownLatch(2);
        ThreadUtils.executeFixed(() -> { fixed.set(Thread.currentThread()); done.countDown(); });
        ThreadUtils.executeCached(() -> { cached.set(Thread.currentThread()); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(main, fixed.get());
        assertNotSame(main, cached.get());
    }
}
