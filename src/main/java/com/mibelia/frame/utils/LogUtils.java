package com.mibelia.frame.utils;

import android.util.Log;

/** Log lines of the VIP module. */
public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
