/*
 * Per-view click debouncing: clickWithTrigger stores a view's interval and installs a listener
 * that runs the block only when clickEnable allows the click.
 */
package com.example.watermelonlib.ex

import android.view.View
import java.util.WeakHashMap

/**
 *      desc   : 点击防抖: 同一个 View 在间隔时间内的再次点击被忽略
 */
private val triggerLastTime = WeakHashMap<View, Long>()
private val triggerDelay = WeakHashMap<View, Long>()

fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    // With 600 ms, clicks at 1000 and 1400 ms: the second sees 400 < 600 and is dropped; only
    // accepted clicks move the last time, so dropped ones never extend the wait.
    if (now - (triggerLastTime[this] ?: 0L) >= (triggerDelay[this] ?: 600L)) {
        triggerLastTime[this] = now
        return true
    }
    return false
}

fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelay[this] = time
    setOnClickListener {
        if (clickEnable()) block(this)
    }
}
