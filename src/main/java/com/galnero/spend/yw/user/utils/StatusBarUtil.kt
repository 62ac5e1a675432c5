/*
 * Two static status-bar helpers that act on one activity's window. immersive makes the bar
 * transparent and lets content run beneath it; darkMode asks for dark icons on light backgrounds.
 * They touch separate flags, so they can be combined in either order.
 */
package com.galnero.spend.yw.user.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar styles: immersive lets the layout draw under a transparent bar, darkMode turns the
 * bar's icons and text dark for light backgrounds.
 */
class StatusBarUtil {
    companion object {
        fun immersive(activity: Activity) {
            val window = activity.window
            // From Lollipop on, the bar colour can be set directly, so the translucent flag is
            // cleared and a transparent colour is drawn; earlier releases only get the translucent
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                // Existing visibility bits are kept by or-ing. LAYOUT_FULLSCREEN puts content
                // under the bar and LAYOUT_STABLE keeps insets steady.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        fun darkMode(activity: Activity) {
            val window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // Both are called on every release; off its own system each returns false without
            // changing the window.
            StatusBarFontManager.MIUISetStatusBarLightMode(window, true)
            StatusBarFontManager.FlymeSetStatusBarLightMode(window, true)
        }
    }
}
