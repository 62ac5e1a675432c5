/*
 * Tints the status bar of an activity. On KitKat and above, initSystemBar first makes the status
 * bar translucent through the window attributes. It then asks the window to draw system bar
 * backgrounds, and only after that does it build a SystemBarTintManager to paint a colour behind
 * the bar.
 */
package com.galnero.spend.yw.user.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * SystemBar相关工具
 */

public class SystemBarUtils {

    /**
     * statusBarColor goes to setStatusBarTintResource, so it must be a colour resource id, not an
     * ARGB value.
     */
    public static void initSystemBar(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }
        // This flag is added on every API level, outside the KitKat check above.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(statusBarColor);
    }

    /**
     * 设置透明状态栏
     *
     * @param activity 目标Activity
     * @param on       是否开启透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit changes; the other window flags keep their values, and
        // setAttributes below applies the result.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

}
