/*
 * Switches between the layout's own children and an empty-state text made on first need: showEmpty
 * creates that text view once, adds it as a child and remembers it, and both public calls go
 * through showOnly, which sets every child's visibility in one pass.
 */
package com.example.watermelonlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/**
 *      desc   : 列表的状态布局：showContent 显示布局里的内容，showEmpty 隐藏内容并显示“暂无数据”
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    fun showEmpty() {
        // Reuses the remembered view, so a second showEmpty adds no second child.
        val empty = emptyView ?: TextView(context).apply {
            text = "暂无数据"
            setTextColor(0xff999999.toInt())
            gravity = Gravity.CENTER
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }.also { emptyView = it }
        showOnly(empty)
    }

    fun showContent() {
        showOnly(null)
    }

    private fun showOnly(shown: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                // The empty view shows only when it is the one asked for; showContent passes null,
                // so it hides while all other children show.
                child === emptyView -> if (shown === emptyView) View.VISIBLE else View.GONE
                shown == null -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
