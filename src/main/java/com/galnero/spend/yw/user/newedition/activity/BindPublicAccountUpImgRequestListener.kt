/*
 * Handles the answer of the upload-token request for BindPublicAccountActivity. When that answer
 * holds both a token and an upload address, it starts the Qiniu upload of the picture bytes.
 * Otherwise, or when the request fails, it shows a retry toast, closes the loading dialog and
 * enables the submit button again.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.Button
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONObject

class BindPublicAccountUpImgRequestListener(
    internal val activity: BindPublicAccountActivity,
    internal val uploadManager: UploadManager,
    internal val bitmapByte:ByteArray,
    internal val requestCode: Int
) : RequestListener<JSONObject> {
    override fun onSuccess(t: JSONObject) {
        val qiniuToken = Gson().fromJson(t.toString(), QiniuToken::class.java)
        // The stored name comes from the clock in milliseconds, so it changes from one upload to
        // the next.
        val key ="${System.currentTimeMillis()}.jpg"
        // Only the progress handler is set here; the null and false arguments leave the other
        // options unset.
        val uploadOptions = UploadOptions(null, null, false,
            BindPublicAccountUploadProgressLogger, null)

        val tokenLen = qiniuToken.data.token
        val uploadUrl = qiniuToken.data.uploadUrl
        // Both values must be non-empty. The address itself is not passed to put; the completion
        // handler reads it from the qiniuToken object.
        if (tokenLen.isNotEmpty()&&uploadUrl.isNotEmpty()){
            uploadManager.put(
                bitmapByte, key, qiniuToken.data.token,
                BindPublicAccountUploadCompletionHandler(this, qiniuToken),
                uploadOptions
            )
        }else{
            ToastUtils.showToast(activity,"上传失败请重新上传")
            activity.mLoaddingDialog?.dismiss()
            val button = activity.findViewById<Button>(R.id.mUploadIdCardBtSubmit)
            button.isEnabled = true
        }
    }
    /**
     * This is the same recovery as the empty-token branch, so the user can pick the picture again.
     */
    override fun onError(errorMsg: String) {
        ToastUtils.showToast(activity,"上传失败请重新上传")
        activity.mLoaddingDialog?.dismiss()
        val button = activity.findViewById<Button>(R.id.mUploadIdCardBtSubmit)
        button.isEnabled = true
    }
}
