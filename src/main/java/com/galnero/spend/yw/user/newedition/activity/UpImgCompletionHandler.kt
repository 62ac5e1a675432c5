/*
 * Finishes a Qiniu upload for the turnover activity. A missing or failed response goes to the
 * listener's onError; otherwise the key is appended to the token's upload URL, and that URL goes
 * to the activity method picked by the listener's image type.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.view.calendar.LogUtil
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler

import org.json.JSONObject

class UpImgCompletionHandler(val listener: UpImgRequestListener,
                             private val qiniuToken: QiniuToken) : UpCompletionHandler {

    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        if (info == null || !info.isOK) {
            listener.onError(info?.toString() ?: "")
            return
        }
        // For example, uploadUrl "u" and key "k.jpg" give "u/k.jpg".
        val url = qiniuToken.data.uploadUrl + "/" + key
        LogUtil.debugE("TAG", "url = $url")
        // Only 1001 goes to aiBankCard; the other listed types go to savePicture with their own
        // fixed code string, and an unlisted type does nothing.
        when (listener.imgType) {
            1001 -> listener.activity.aiBankCard("35", url, 1001)//银行卡正面
            1002 -> listener.activity.savePicture("36", url, 1002)//开户许可证
            1003 -> listener.activity.savePicture("31", url, 1003)//身份证正面
            1006 -> listener.activity.savePicture("33", url, 1006)//身份证反面
            1007 -> listener.activity.savePicture("37", url, 1007)//营业执照
            1008 -> listener.activity.savePicture("34", url, 1008)//银行卡反面
            1009 -> listener.activity.savePicture("50", url, 1009)//回款闪回照片
            1010 -> listener.activity.savePicture("51", url, 1010)//限额闪回照片
        }
    }
}
