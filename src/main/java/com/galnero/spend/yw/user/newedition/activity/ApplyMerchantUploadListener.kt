/*
 * Turns a token-request reply into a Qiniu upload of one image. When the parsed token and upload
 * URL are both non-empty, the bytes are sent and the completion handler takes over. Otherwise, or
 * when the request itself fails, the loading dialog is closed, a toast is shown and the ID-card
 * flag for imgType is cleared.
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

/**
 * imgType picks which success flag on the activity a failure clears.
 */
class ApplyMerchantUploadListener(
    private val activity: ApplyMerchantActivity,
    private val uploadManager: UploadManager,
    private val bitmapBytes: ByteArray,
    private val imgType: Int
) : RequestListener<org.json.JSONObject> {

    @Throws(JSONException::class)
    override fun onSuccess(jsonObject: org.json.JSONObject) {
        val qiniuToken = Gson().fromJson<QiniuToken>(
            jsonObject.toString(),
            QiniuToken::class.java
        )
        // Key is the current epoch milliseconds plus ".jpg", e.g. 1234567890123 gives
        // "1234567890123.jpg".
        val key = System.currentTimeMillis().toString() + ".jpg"
        // Both fields must be non-empty, since the completion handler receives the whole token
        // object.
        if (qiniuToken.data.token.isNotEmpty() && qiniuToken.data.uploadUrl.isNotEmpty()) {
            uploadManager.put(
                bitmapBytes,
                key,
                qiniuToken.data.token,
                ImageUploadCompletionHandler(
                    activity,
                    imgType,
                    qiniuToken
                ),
                UploadOptions(
                    null, null, false,
                    ImageUploadProgressHandler,
                    null
                )
            )
        } else {
            // Any imgType other than 1001 or 1002 leaves both flags unchanged.
            activity.mLoadingDialog?.dismiss()
            ToastUtils.showToast(activity, "上传失败请重新上传")
            // 1001: ID card reverse side, 1002: ID card front side
            when (imgType) {
                1001 -> {
                    activity.idCardInfoReverseSuccess = false
                }
                1002 -> {
                    activity.idCardInfoFrontSuccess = false
                }
            }
        }
    }

    /**
     * Mirrors the empty-token branch, so a failed token request resets the same state.
     */
    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity, "上传失败请重新上传")
        activity.mLoadingDialog?.dismiss()
        when (imgType) {
            1001 -> {
                activity.idCardInfoReverseSuccess = false
            }
            1002 -> {
                activity.idCardInfoFrontSuccess = false
            }
        }
    }

}
