package com.melbelix.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * One Toast is reused across calls, so a new message replaces the one shown instead of queueing
 * behind it.
 */
public final class ToastUtils {
    public static Toast toast;
    private static ToastTimer toastTimer;

    @SuppressLint({"ShowToast"})
    public static void show(Context context, String str) {

        if (toast == null) {
            // The toast is built with the first caller's context, and later calls only change its
            // text and duration.
            toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
        } else {
            Toast toast2 = toast;

            toast2.setText(str);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        // Re-shows the toast every second for five seconds, then cancels it
        if (toastTimer != null) {
            toastTimer.cancel();
        }
        toastTimer = new ToastTimer(5000, 1000);

        toast.show();
        toastTimer.start();
    }
}
