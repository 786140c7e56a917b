/*
 * Tests BoostActivity, which lists recently used apps, lets the user select them, and on clean
 * kills the background processes of the selected packages before showing a clean step and then a
 * result fragment. Robolectric shadows supply the installed package, its usage event, the
 * usage-stats app-op mode and the last package killed by the activity manager. Time moves only
 * through idle, so the scan and the step changes happen at known points. The scan helper builds
 * the activity and then waits four seconds.
 */
package com.zalmelio.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleanresult.feature.ui.page.result.fragment.ResultFragment;
import com.cleansdk.library.core.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoostActivityTest {
    private static final String PKG = "com.other.app";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<BoostActivity> controller;
    private BoostActivity a;

    @Test
    public void goOpensBoostOrUsageAccessSettings() {
        // The extra is read with a default of true, so a false result proves go stored
        // "extra_from_in_app" as false.
        BoostActivity.go(app, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BoostActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("extra_from_in_app", true));
        // Once the usage-stats op is ignored, go with true must send the user to the usage-access
        // settings screen instead.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        BoostActivity.go(app, true);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void recentAppIsListedSelectedAndSelectAllToggles() {
        scan(true);
        // The first child of the list is a CheckBox labelled "Other", checked by default.
        CheckBox row = (CheckBox) ((RecyclerView) a.findViewById(R.id.rv_junk)).getChildAt(0);
        assertEquals("Other", row.getText().toString());
        assertTrue(row.isChecked());
        // Both counters must show the same number: the junk count on its own and the selected
        // count with its unit suffix.
        assertCounts("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_clean).getVisibility());
        a.findViewById(R.id.iv_select_all).performClick();
        assertCounts("0");
        a.findViewById(R.id.iv_select_all).performClick();
        assertCounts("1");
        // Unchecking the only row drops the count to zero, so the clean click below must kill
        // nothing.
        row.performClick();
        assertCounts("0");
        a.findViewById(R.id.btn_clean).performClick();
        assertNull(shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }

    @Test
    public void cleanKillsAppThenShowsCleanStepAndResult() {
        scan(true);
        a.findViewById(R.id.btn_clean).performClick();
        // With the row selected, clean kills the other package's background processes.
        assertEquals(PKG, shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        idle(0);
        // recreate rebuilds the activity, and the clean step must still be in place. Two more
        // seconds bring the result, which must also survive a second recreate.
        a = controller.recreate().get();
        assertTrue(fragmentIn(R.id.fl_clean_content) instanceof CleanFragment);
        idle(2);
        assertTrue(fragmentIn(R.id.fl_clean_result) instanceof ResultFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_clean_result).getVisibility());
        a = controller.recreate().get();
        assertTrue(fragmentIn(R.id.fl_clean_result) instanceof ResultFragment);
    }

    @Test
    public void noRecentAppShowsEmptyAndGoesToCleanStep() {
        // With no usage event the list is empty and the empty layout shows. idle(0) then runs only
        // tasks already due, which move the screen to the clean step.
        scan(false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
        idle(0);
        assertTrue(fragmentIn(R.id.fl_clean_content) instanceof CleanFragment);
    }

    private void scan(boolean otherAppUsed) {
        if (otherAppUsed) {
            PackageInfo info = new PackageInfo();
            info.packageName = PKG;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = PKG;
            info.applicationInfo.nonLocalizedLabel = "Other";
            shadowOf(app.getPackageManager()).installPackage(info);
            // The resume event is dated 60000 ms before now, giving the scan one recent use of
            // PKG.
            shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(PKG,
                    System.currentTimeMillis() - 60000, UsageEvents.Event.ACTIVITY_RESUMED);
        }
        controller = Robolectric.buildActivity(BoostActivity.class).setup();
        a = controller.get();
        // Four seconds of looper time let the scan finish before the tests read the list.
        idle(4);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Object fragmentIn(int id) {
        return a.getSupportFragmentManager().findFragmentById(id);
    }

    private void assertCounts(String count) {
        assertEquals(count, ((TextView) a.findViewById(R.id.tv_junk_count)).getText().toString());
        // The selected count reads as the number followed by the character 项, as in "1项".
        assertEquals(count + "项", ((TextView) a.findViewById(R.id.tv_selected_count)).getText().toString());
    }
}
