/*
 * Turns status-bar icons dark or light through vendor window flags reached by reflection, with one
 * method for MIUI and one for Flyme. Each returns true only when all of its reflection steps
 * succeed. A null window or any exception gives false before anything is changed, so callers can
 * call both and ignore the results.
 */
package com.galnero.spend.yw.user.utils;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark status-bar text on MIUI and Flyme, which have their own switches for it. Each returns
 * false on any other system.
 */
public class StatusBarFontManager {

    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The flag is a static field, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so only the dark-mode bit changes: it is set to the
            // flag when dark and cleared to 0 otherwise.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // This constant is static and is read with a null receiver; meizuFlags is an instance
            // field, read from this window's own params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The changed params only take effect once they are written back to the window.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
