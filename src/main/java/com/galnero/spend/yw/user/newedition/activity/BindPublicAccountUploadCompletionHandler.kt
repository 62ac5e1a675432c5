/*
 * Stores the URL of a successful upload on the activity: the token's uploadUrl, a slash, then the
 * key, saved into the field that requestCode selects.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler

import org.json.JSONObject

internal class BindPublicAccountUploadCompletionHandler(private val listener: BindPublicAccountUpImgRequestListener, private val qiniuToken: QiniuToken) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        // A null or failed response returns early and leaves the field as it was.
        if (info == null || !info.isOK) return
        val url = qiniuToken.data.uploadUrl + "/" + key
        when (listener.requestCode) {
            101 -> listener.activity.licenseImg = url
            102 -> listener.activity.idCardImgZ = url
            103 -> listener.activity.idCardImgF = url
            else -> {
            }
        }
    }
}
