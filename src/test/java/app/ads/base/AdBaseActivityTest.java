package app.ads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Process;

import androidx.lifecycle.ViewModel;

import com.privatra.eggoxlq.device.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import almanac.calendar.ScheduleConfig;
import almanac.calendar.ScheduleTime;
import app.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdBaseActivityTest {

    public static class SomeViewModel extends ViewModel {
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Makes this process the only running one as ActivityManager reports it, with the given
     * importance.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void remindersAtSevenHalfPastElevenAndSevenOpenTheSplashOnlyFromTheBackground() {
        ScheduleConfig config = app.createScheduleConfig();
        List<String> times = new ArrayList<>();
        for (ScheduleTime time : config.getReminderTimes()) {
            // Parts print without padding, so 07:00:00 becomes "7:0:0".
            times.add(time.getHour() + ":" + time.getMinute() + ":" + time.getSecond());
        }
        assertEquals(List.of("7:0:0", "11:30:0", "19:0:0"), times);

        // In the foreground, the reminder starts nothing.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        config.openReminder(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Cached importance counts as background, so the splash starts.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        config.openReminder(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void applicationViewModelsAreKeptByTheApplication() {
        SomeViewModel model = app.getViewModelAtApplication(SomeViewModel.class);
        // A second request returns the same instance, which the application holds.
        assertSame(model, app.getViewModelAtApplication(SomeViewModel.class));
    }
}
