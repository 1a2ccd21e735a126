/*
 * Shows toasts on the application context from Utils.getApp(), so no activity is needed; call it
 * on a thread with a Looper.
 */
package com.mibelia.frame.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Toasts from anywhere, with the application's context. */
public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
