/*
 * A LinearLayoutManager whose vertical scrolling stays off until setmCanVerticalScroll(true) is
 * called. While off, canScrollVertically reports false; while on, it returns the default answer,
 * which depends on the orientation.
 */
package com.galnero.spend.yw.user.newedition.rvManager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    // 默认关闭纵向滚动
    private var mCanVerticalScroll = false

    override fun canScrollVertically(): Boolean {
        // 通过标志位来控制纵向滚动开关
        return if (!mCanVerticalScroll) false else super.canScrollVertically()
    }

    fun setmCanVerticalScroll(mCanVerticalScroll: Boolean) {
        this.mCanVerticalScroll = mCanVerticalScroll
    }
}
