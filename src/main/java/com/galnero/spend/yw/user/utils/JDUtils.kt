/*
 * Opens a URL as a Kepler web page for the given context. The user id is attached as promotion
 * parameters. The outcome code from the open callback is recorded in the shared App instance's
 * isJdLive flag. The callback's work runs through runOnUiThread, so the toast and the flag writes
 * happen on the UI thread.
 */
package com.galnero.spend.yw.user.utils

import android.content.Context
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.view.calendar.LogUtil
import org.jetbrains.anko.runOnUiThread

object JDUtils {
    fun openJd(
        context: Context,
        url: String,
        userId: String
    ) {
        // Any status other than 1 logs the "!OpenAppAction_start" line, including the success code
        // 0, so these two logs are separate from the outcome handling below.
        val action = OpenAppAction { status, result ->
            App.getInstance().runOnUiThread {
                if (status == 1) {
                    LogUtil.debugW("TAG_JDUtils", "OpenAppAction_start")
                } else {
                    LogUtil.debugW("TAG_JDUtils", "!OpenAppAction_start")
                }
                // Only status 0 sets isJdLive to true. Statuses 2, 3, 4 and -1100 set it to false,
                // and any other status leaves the flag unchanged.
                if (status == 3) {
                    ToastUtils.showToast(App.appContext, "未安装京东app")
                    App.getInstance().isJdLive = false
                } else if (status == 4) {
                    LogUtil.debugW("TAG_JDUtils", "不在白名单")
                    App.getInstance().isJdLive = false
                } else if (status == 2) {
                    LogUtil.debugW("TAG_JDUtils", "协议错误")
                    App.getInstance().isJdLive = false
                } else if (status == 0) {
                    LogUtil.debugW("TAG_JDUtils", "呼京东成功")
                    App.getInstance().isJdLive = true
                } else if (status == -1100) {
                    LogUtil.debugW("TAG_JDUtils", "网络异常")
                    App.getInstance().isJdLive = false
                }
            }
        }

        // 以用户id作为推广附加参数
        val parameter = KeplerAttachParameter()
        parameter.putKeplerAttachParameter("ext1", userId)
        parameter.putKeplerAttachParameter("ext", userId)
        parameter.putKeplerAttachParameter("subUnionId", userId)
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, parameter, action)
    }
}
