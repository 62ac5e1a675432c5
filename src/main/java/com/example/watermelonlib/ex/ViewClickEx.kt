package com.example.watermelonlib.ex

import android.view.View
import java.util.WeakHashMap

/**
 *      desc   : 防抖点击: 同一个 View 在间隔时间内只响应第一次点击
 */
private val lastClickTimes = WeakHashMap<View, Long>()
private val triggerDelays = WeakHashMap<View, Long>()

/** True when the view's gap (600 ms, or the one given to clickWithTrigger) has passed since its last accepted click. */
fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    if (now - (lastClickTimes[this] ?: 0L) < (triggerDelays[this] ?: 600L)) return false
    lastClickTimes[this] = now
    return true
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelays[this] = time
    setOnClickListener { if (it.clickEnable()) block(it as T) }
}
