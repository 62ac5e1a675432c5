/*
 * Pager tab title that keeps the color transition from its superclass calls and also switches
 * between 16f bold when selected and 15f regular when deselected.
 */
package com.galnero.spend.yw.user.newedition.widget

import android.content.Context

import com.galnero.spend.yw.user.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MySimplePagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = 16f // 选中状态下的字体大小
        // textSize is set before the style is applied, so a text size defined in the style would
        // replace the 16f.
        setTextAppearance(context, R.style.TabLayoutTextSizeBold) // 设置选中状态下字体为粗体
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = 15f // 未选中状态下的字体大小
        setTextAppearance(context, R.style.TabLayoutTextSize)// 取消粗体
    }
}
