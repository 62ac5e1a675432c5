/*
 * Each method forwards to the matching android.util.Log level only while isDebug is on;
 * String.valueOf logs a null message as "null".
 */
package com.galnero.spend.yw.user.view.calendar;

import android.util.Log;

/**
 * Debug logging that can be switched off in one place.
 */
public class LogUtil {

    /**
     * Read on every call, so a change takes effect at once.
     */
    public static boolean isDebug = true;

    public static void debugE(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void debugD(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debugW(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
