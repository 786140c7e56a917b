/*
 * Drives DailySignActivity through Robolectric's activity controller. Opening the screen reports
 * an event under the log tag BuryHelper, and the side images show and then hide after a delay. The
 * guide tip opens a dialog, and choosing a sign in the list dialog starts SignResultActivity with
 * that sign. Tapping the title bar's first child finishes the activity. The idle helper advances
 * the main looper by three seconds so delayed animations and dismissals complete.
 */
package com.quararo.sign.daily.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privatra.eggoxlq.device.SignResult;
import com.resource.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    /**
     * setup runs create, start, post-create, resume and visible, so the views are laid out before
     * any test method runs.
     */
    private final ActivityController<DailySignActivity> controller =
            Robolectric.buildActivity(DailySignActivity.class).setup();
    private final DailySignActivity activity = controller.get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private boolean reported(String event) {
        // Reports are checked through the log output under that tag, matching the whole message,
        // such as "report 100236".
        return ShadowLog.getLogsForTag("BuryHelper").stream().anyMatch(l -> l.msg.equals(event));
    }

    private void assertSides(int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.left_image).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.right_image).getVisibility());
    }

    @Test
    public void opensReportsAndAnimatesSidesAgainAfterRestart() {
        assertTrue(reported("report 100236"));
        assertSides(View.VISIBLE);
        idle();
        assertSides(View.GONE);
        // Going from pause through to resume again must replay the side animation, so the images
        // are visible again right after resume.
        controller.pause().stop().restart().start().resume();
        assertSides(View.VISIBLE);
        idle();
        assertSides(View.GONE);
    }

    @Test
    public void guideTipShowsTipDialog() {
        activity.findViewById(R.id.guide_tip_view).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.daily_gua_guide_tip), message.getText().toString());
    }

    @Test
    public void chosenSignOpensResultPage() {
        activity.findViewById(R.id.sign_button).performClick();
        assertTrue(reported("report 100237"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Position 1 picks the second sign, and the same index into R.array.daily_sign_names gives
        // the expected name below.
        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignResultActivity.class.getName(), started.getComponent().getClassName());
        String sign = activity.getResources().getStringArray(R.array.daily_sign_names)[1];
        // The extra under "unsigned" holds a SignResult, and its name must equal the chosen sign.
        assertEquals(sign, ((SignResult) started.getSerializableExtra("unsigned")).getName());
        // Building the result page from the started intent checks that the page reads the extra
        // and shows the name as the text of its first content view.
        SignResultActivity result = Robolectric.buildActivity(SignResultActivity.class, started).setup().get();
        ViewGroup content = result.findViewById(android.R.id.content);
        assertEquals(sign, ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void titleBarBackFinishes() {
        View back = ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(0);
        // A zero size would mean the title bar was never laid out, and the touch below could then
        // miss it.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Aims at the centre of the back view in window coordinates: its top-left corner from
        // getLocationInWindow plus half its width and height.
        float x = at[0] + back.getWidth() / 2f;
        float y = at[1] + back.getHeight() / 2f;
        // A down and an up at the same spot, 10 ms apart, form a tap dispatched through the
        // activity. This exercises the real touch path rather than performClick.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertTrue(activity.isFinishing());
    }
}
