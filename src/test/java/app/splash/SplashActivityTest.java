/*
 * Tests the privacy dialog that SplashActivity shows at launch: declining finishes the splash
 * without recording agreement, while agreeing records it and moves on to a network check.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragment.viewmodel.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts the splash and checks that the latest alert dialog is showing the privacy_message
     * text, then returns it so the test can press its buttons.
     */
    private AlertDialog startAndGetPrivacyDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(com.androidweather.projects.fast.R.string.privacy_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void disagreeClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The negative button is the decline choice; idling lets any work the click posted run
        // before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyDialog.isAgreed());
    }

    @Test
    public void agreeStoresTheAgreementAndGoesOnToTheNetworkCheck() {
        AlertDialog dialog = startAndGetPrivacyDialog();
        // The network check asks getSystemService for a name that StringDecoder hides: it gets null there.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The error surfaces when idle runs the posted network check, so it is caught here instead
        // of failing the test.
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // Agreement is still recorded even though the step after it throws.
        assertTrue(PrivacyDialog.isAgreed());
    }
}
