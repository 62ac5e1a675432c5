/*
 * Logs a fixed success message at error level under tag TAG, ignoring the emitted Int.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log

import io.reactivex.functions.Consumer

object SaveEnterpriseDateConsumer : Consumer<Int> {
    override fun accept(t: Int?) {
        Log.e("TAG", "保存数据库成功")
    }
}
