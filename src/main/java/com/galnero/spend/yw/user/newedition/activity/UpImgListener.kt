/*
 * Handles the upload-token response for one image. It uploads the bytes to Qiniu under a timestamp
 * key and builds the image URL from uploadUrl and that key. imgType picks the next step: 1001 and
 * 1002 go to getIdCardInfo with that code, and 1003 closes the loading dialog and calls
 * aiBusinessLicense. A failure at the token or upload stage shows a toast, closes the loading
 * dialog and clears one of the two ID-card success flags.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import com.google.gson.Gson
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONObject

class UpImgListener(
    private val activity: TurnoverInfoStepOneActivity,
    private val uploadManager: UploadManager,
    private val bitmapBytes: ByteArray,
    private val imgType: Int
) : RequestListener<JSONObject> {
    override fun onSuccess(jsonObject: JSONObject) {
        var qiniuToken = Gson().fromJson(jsonObject.toString(), QiniuToken::class.java)
        // The key is the current milliseconds plus ".jpg", for example "12345.jpg".
        val key = System.currentTimeMillis().toString() + ".jpg"
        // Both the token and the upload URL must be non-empty before an upload is attempted.
        if (qiniuToken.data.token.length > 0 && qiniuToken.data.uploadUrl.length > 0) {
            uploadManager.put(
                bitmapBytes,
                key,
                qiniuToken.data.token,
                object : UpCompletionHandler {
                    override fun complete(
                        key: String?,
                        respInfo: ResponseInfo?,
                        jsonData: JSONObject?
                    ) {
                        // A missing or non-OK response goes through this listener's own onError,
                        // so it gets the same toast, dismissal and flag reset.
                        if (respInfo == null || !respInfo.isOK()) {
                            this@UpImgListener.onError(respInfo?.toString() ?: "")
                            return
                        }
                        // Uses the key returned by the callback, so uploadUrl "U" and key
                        // "123.jpg" give "U/123.jpg".
                        val responseUrl: String = qiniuToken.data.uploadUrl + "/" + key
                        Log.e("七牛云图片地址", "url : $responseUrl")
                        // Any imgType other than these three does nothing after a successful
                        // upload.
                        when (imgType) {
                            1001 -> {
                                activity.getIdCardInfo(
                                    responseUrl,
                                    1001,
                                )
                            }

                            1002 -> {
                                activity.getIdCardInfo(
                                    responseUrl,
                                    1002,
                                )
                            }
                            1003 -> {
                                activity.mLoadingDialog?.dismiss()
                                activity.aiBusinessLicense(
                                   responseUrl
                                )
                            }
                        }
                    }
                },
                UploadOptions(
                    null,
                    null,
                    false,
                    object : UpProgressHandler {
                        override fun progress(key: String?, percent: Double) {
                            Log.d("Test", "")
                        }
                    },
                    null
                )
            )
        } else {
            activity.mLoadingDialog?.dismiss()
            ToastUtils.showToast(activity, "上传失败请重新上传")
            // Only 1001 clears the reverse flag; every other type, including 1002 and 1003, clears
            // the front flag.
            if (imgType == 1001) {
                activity.idCardInfoReverseSuccess = false
            } else {
                activity.idCardInfoFrontSuccess = false
            }
        }
    }

    /**
     * Uses the same handling as an empty token in onSuccess, and is also reached from a failed
     * upload completion.
     */
    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity, "上传失败请重新上传")
        activity.mLoadingDialog?.dismiss()
        if (imgType == 1001) {
            activity.idCardInfoReverseSuccess = false
        } else {
            activity.idCardInfoFrontSuccess = false
        }
    }
}
