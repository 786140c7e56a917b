/*
 * Resolves the launcher activity from the manifest, starts it, lets one second of main-looper time
 * pass, then prints the launcher's name, whether it is finishing, and the visible text of its
 * window and of any dialogs still showing. print walks each view tree depth first and stops at
 * views that are not visible, so text inside a hidden container is never printed.
 */
package com.androidweather.projects.fast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The README's start command: starts the app in Robolectric, its host here, with the manifest's
 * Application and launcher activity, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // With no launcher the test still passes, printing only a note.
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity is declared in the manifest.");
            return;
        }
        // Only the first match is started when several activities declare the launcher category;
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        // The same main intent is handed to the activity as its launch intent.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Gives work posted with a delay of up to one second the chance to run before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Launcher: " + launcher.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print("Screen", activity.getWindow().getDecorView());
        // Dialogs dismissed during startup can still be listed, so each is checked with isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                print("Dialog", dialog.getWindow().getDecorView());
            }
        }
    }

    private static void print(String where, View view) {
        // A hidden or gone view cuts off its whole subtree, since its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(where + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(where, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
