/*
 * Checks that navigating to a path with no route starts no activity and logs a message under the
 * tag Router.
 */
package com.router.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void unknownPathStartsNothingAndLogs() {
        Application app = RuntimeEnvironment.getApplication();
        Router.with(app).build("/no/such").greenChannel().navigation();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the first log under that tag is compared, and its text must match exactly, path
        // included.
        assertEquals("no route for /no/such", ShadowLog.getLogsForTag("Router").get(0).msg);
    }
}
