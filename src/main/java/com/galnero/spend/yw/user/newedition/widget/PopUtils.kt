/*
 * Shows a PopupWindow inflated from a layout at the bottom of the host activity's window, dims
 * that window to half alpha while it is open, and restores full alpha when it closes. The single
 * shared instance, mInstance, holds the current popup, activity and callback. Callers therefore
 * chain addPopDataCallback before initPop, so the callback can fill the inflated view before the
 * popup appears. A callback left from an earlier use is invoked again unless it is replaced.
 */
package com.galnero.spend.yw.user.newedition.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow

class PopUtils {
    private var popupWindow: PopupWindow? = null
    private var mActivity: Activity? = null
    private var mCallback: ISetPopDataCallback? = null

    companion object {
        /**
         * lazy with NONE performs no synchronization, so concurrent first access from several
         * threads could create more than one instance.
         */
        val mInstance by lazy(LazyThreadSafetyMode.NONE) {
            PopUtils()
        }
    }

    fun initPop(activity: Activity, layout: Int): PopUtils {
        mActivity = activity
        val view = LayoutInflater.from(activity).inflate(layout, null)
        // 创建弹出窗口对象
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 软键盘弹出时调整布局大小
        popupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // 回调数据给外部实现
        mCallback?.setData(view)

        // 设置背景阴影
        val window = setAlpha(activity, 0.5f)
        // 设置弹出窗口可触摸
        popupWindow?.isTouchable = true
        // 设置弹出窗口可聚焦
        popupWindow?.isFocusable = true
        // 设置弹出窗口的背景为空，否则在点击外部区域时窗口不会消失
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        // 设置弹出窗口外部可点击
        popupWindow?.isOutsideTouchable = true

        // The popup is anchored to the activity's decor view on every Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 当前 Android 版本 >= Android 7.0
            // 获取内容视图在屏幕上的位置
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // 在窗口底部显示弹出窗口
            popupWindow?.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        } else {
            // 显示弹窗
            popupWindow?.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        }

        // Any dismissal, including a touch outside, ends here and returns the window to alpha 1.
        popupWindow?.setOnDismissListener {
            setAlpha(activity, 1f)
        }

        return this
    }

    /**
     * Changes the activity window's alpha through its attributes and returns the window, which
     * initPop uses as the anchor; a null activity gives null and changes nothing.
     */
    private fun setAlpha(activity: Activity?, alpha: Float): Window? {
        val window = activity?.window
        val params = window?.attributes
        params?.alpha = alpha
        window?.attributes = params
        return window
    }

    /**
     * Alpha is reset here as well as in the dismiss listener, and setting 1f a second time has no
     * further effect.
     */
    fun dismiss() {
        popupWindow?.dismiss()
        setAlpha(mActivity, 1f)
    }

    fun addPopDataCallback(callback: ISetPopDataCallback): PopUtils {
        mCallback = callback
        return this
    }

    interface ISetPopDataCallback {
        fun setData(contentView: View)
    }
}
