/*
 * Handles the end of a Qiniu image upload. On failure it logs the response info and hides the
 * loading dialog. On success it builds the image URL from the token's upload URL, a slash and the
 * key, then routes it by image type.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import org.json.JSONObject

class ImageUploadCompletionHandler(private val activity: ApplyMerchantActivity, private val imgType: Int, private val qiniuToken: QiniuToken) : UpCompletionHandler {

    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        if (info == null || !info.isOK) {
            Log.e("七牛云图片地址", "upload failed : $info")
            activity.mLoadingDialog?.dismiss()
            return
        }
        val imgUrl ="${qiniuToken.data.uploadUrl}/${key}"
        Log.e("七牛云图片地址" , "url : $imgUrl")
        // Types 1001 and 1002 go to ID-card recognition and leave the loading dialog open. Type
        // 1003 goes to business-licence recognition, and all other types are saved directly.
        when(imgType){
            1001 -> activity.getIdCardInfo(imgUrl, imgType)
            1002 -> activity.getIdCardInfo(imgUrl, imgType)
            1003 -> {
                activity.mLoadingDialog?.dismiss()
                activity.aiBusinessLicense(imgUrl)
            }
            else -> {
                activity.mLoadingDialog?.dismiss()
                activity.savePicture(imgType, imgUrl)
            }
        }
    }
}
