/*
 * Builds a message-only AlertDialog without showing it; the caller must call show.
 */
package com.dialog.sign.common.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {

    public static AlertDialog create(Context context, String text) {
        return new AlertDialog.Builder(context)
                .setMessage(text)
                .create();
    }
}
