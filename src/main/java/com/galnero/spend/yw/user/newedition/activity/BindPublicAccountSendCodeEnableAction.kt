/*
 * Re-enables the activity's send-code button; BindPublicAccountSendCodeListener passes it as the
 * finish callback for the countdown.
 */
package com.galnero.spend.yw.user.newedition.activity

internal class BindPublicAccountSendCodeEnableAction(private val listener: BindPublicAccountSendCodeListener) : () -> Unit {
    override fun invoke() {
        listener.activity.mBindPublicAccountSendCode?.isEnabled = true
    }
}
