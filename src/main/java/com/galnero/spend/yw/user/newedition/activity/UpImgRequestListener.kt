/*
 * Handles the token response for an image upload started from TurnoverInfoStepTwoActivity. It
 * parses a QiniuToken, and when both token and uploadUrl are non-empty it uploads the bytes,
 * handing completion to UpImgCompletionHandler and progress to UpImgProgressHandler. An empty
 * value or a failed token request hides the activity's loading dialog and asks the user to upload
 * again.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.google.gson.Gson
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import org.json.JSONException
import org.json.JSONObject

class UpImgRequestListener(val activity: TurnoverInfoStepTwoActivity,
                           private val uploadManager: UploadManager,
                           private val bitmapBytes: ByteArray,
                           val imgType: Int) : RequestListener<JSONObject> {

    @Throws(JSONException::class)
    override fun onSuccess(result: JSONObject) {
        val qiniuToken = Gson().fromJson(result.toString(), QiniuToken::class.java)
        // The key is the current millisecond clock as text plus ".jpg", so a clock of 123456 gives
        // "123456.jpg".
        val key = System.currentTimeMillis().toString() + ".jpg"
        if (qiniuToken.data.token.isNotEmpty() && qiniuToken.data.uploadUrl.isNotEmpty()) {
            uploadManager.put(bitmapBytes, key, qiniuToken.data.token, UpImgCompletionHandler(this, qiniuToken),
                    UploadOptions(null, null, false, UpImgProgressHandler, null))
        } else {
            activity.mLoadingDialog?.dismiss()
            ToastUtils.showToast(activity, "上传失败请重新上传")
        }
    }

    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity, "上传失败请重新上传")
        activity.mLoadingDialog?.dismiss()
    }
}
