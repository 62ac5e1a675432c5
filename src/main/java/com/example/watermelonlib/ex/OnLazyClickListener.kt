/*
 * Passes a click to onLazyClick only when the view is non-null and its clickEnable check returns
 * true.
 */
package com.example.watermelonlib.ex

import android.view.View

/**
 *      desc   : 加防抖功能的快速点击
 */
interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null && v.clickEnable()) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)
}
