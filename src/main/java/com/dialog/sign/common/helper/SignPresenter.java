/*
 * Wraps a list dialog whose items are the names in the daily_sign_names string array. Tapping one
 * wraps its name in a SignResult and hands it to the registered listener.
 */
package com.dialog.sign.common.helper;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.privatra.eggoxlq.device.SignResult;
import com.resource.base.R;

public class SignPresenter {

    private final AlertDialog dialog;

    private OnSignSelectListener onSignSelectListener;

    public SignPresenter(Activity activity) {
        String[] signs = activity.getResources().getStringArray(R.array.daily_sign_names);
        // The listener field is read at click time, so setOnSignSelectListener must be called
        // before the user picks an item. which is the tapped row index; row 0 gives the array's
        // first name.
        dialog = new AlertDialog.Builder(activity)
                .setItems(signs, (d, which) ->
                        onSignSelectListener.onSignSelect(new SignResult(signs[which])))
                .create();
    }

    public void setOnSignSelectListener(OnSignSelectListener listener) {
        this.onSignSelectListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSignSelectListener {
        void onSignSelect(SignResult result);
    }
}
