/*
 * Handles the send-code request: on success it disables the button, starts a 60-count countdown
 * through sendCaptcha and toasts the server's msg; on error it toasts the error.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.utils.ToastUtils

import org.json.JSONObject

class BindPublicAccountSendCodeListener(val activity: BindPublicAccountActivity) : RequestListener<JSONObject> {
    override fun onSuccess(`object`: JSONObject) {
        // The button is disabled first so it cannot be tapped again until the enable action runs.
        activity.mBindPublicAccountSendCode?.isEnabled = false
        activity.sendCaptcha(activity.mBindPublicAccountSendCode, 60, BindPublicAccountSendCodeEnableAction(this))
        ToastUtils.showToast(activity, `object`.optString("msg"))
    }

    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity, errorMsg)
    }

}
