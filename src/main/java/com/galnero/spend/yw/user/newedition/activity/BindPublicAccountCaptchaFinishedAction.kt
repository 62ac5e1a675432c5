/*
 * A shared callback that does nothing when it is invoked.
 */
package com.galnero.spend.yw.user.newedition.activity

object BindPublicAccountCaptchaFinishedAction : () -> Unit {
    override fun invoke() {
    }
}
