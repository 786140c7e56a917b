/*
 * Checks under Robolectric that the manifest declares receivers for the boot, screen-on and
 * user-present broadcasts, and that the boot broadcast goes to a single receiver class named
 * BootReceiver.
 */
package com.app.main.feature.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void receiversAreDeclaredAndBootReachesBootReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        assertTrue(shadowOf(app).hasReceiverForIntent(boot));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_ON)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_USER_PRESENT)));
        // Receivers are matched by simple class name, so the package of BootReceiver is not
        // checked.
        List<String> found = shadowOf(app).getReceiversForIntent(boot).stream()
                .map(r -> r.getClass().getSimpleName()).collect(Collectors.toList());
        assertEquals(List.of("BootReceiver"), found);
        // Sends the boot broadcast and idles the main looper so the receiver runs; the test passes
        // as long as nothing throws.
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
