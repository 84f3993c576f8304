package com.talmevan.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.talmevan.android.TALMEVAN;

/** Short messages to the user. */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    /** Shows the message briefly; an empty message shows nothing. */
    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(TALMEVAN.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the message briefly in the middle of the screen. */
    public static void showCustomToast(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
