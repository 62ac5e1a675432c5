/*
 * Static helpers that read and write strings, booleans and ints in one SharedPreferences file
 * named "config", opened in private mode. Writes use apply(), so they return before the value
 * reaches disk, but a read right after them already sees the new value.
 */
package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and login data, in one private preferences file.
 */
public class SharePreferencesUtils {

    private static final String SP_NAME = "config";

    /**
     * The file is looked up again on each call from the given context.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putStringValue(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        // Returns defValue when the key is absent; a key stored under another type throws
        // ClassCastException.
        return getSp(context).getString(key, defValue);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putIntValue(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }
}
