/*
 * Shows the privacy agreement dialog and records agreement in the private "privacy" preferences
 * file. The dialog cannot be dismissed with the back key or an outside touch, so the user must
 * pick a button. Agreeing stores the flag and then calls onAgree; declining only calls onClose.
 * isAgreed reads the stored flag and stays false until agree has been tapped once.
 */
package app.fragment.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.androidweather.projects.fast.R;
import com.privatra.eggoxlq.device.App;

/**
 * 隐私协议弹窗
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    private final Context context;
    private PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    public static boolean isAgreed() {
        return prefs(App.getContext()).getBoolean(KEY_AGREED, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public PrivacyDialog setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(Activity activity, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background; the flag is written before onAgree runs, so that callback
                    // already sees it.
                    prefs(context).edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> listener.onClose())
                .show();
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onClose();
    }
}
