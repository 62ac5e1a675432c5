/*
 * Writes each received value into a countdown label until the value drops to 1.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.TextView

import io.reactivex.functions.Consumer

internal class BindPublicAccountCaptchaTickConsumer(private val v: TextView?, private val block: () -> Unit) : Consumer<Long> {
    @Throws(Exception::class)
    override fun accept(aLong: Long) {
        // At 1 or below, the prompt text is restored and block runs instead.
        if (aLong > 1) {
            v?.text = "" + aLong
        } else {
            v?.text = "获取验证码"
            block()
        }
    }
}
