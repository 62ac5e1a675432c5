/*
 * Checks runtime permissions for an activity through ContextCompat, stopping at the first one that
 * is not granted.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    /**
     * True only when every permission is already granted.
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Reached when no permission is denied, including an empty array, which yields true.
        return true;
    }
}
