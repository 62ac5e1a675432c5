/*
 * Asks the server whether an order earns a lucky-draw chance and, if so, offers it to the user in
 * a dialog. requestAward sends the order type, the order id and the current user id. The JSON
 * reply is parsed into LuckResponseBean, and the dialog appears only when code is 200 and
 * data.type is true. The user's choice goes to the single listener stored by
 * addAwardClickListener, so it must be registered before the reply arrives. With no listener set,
 * those outcomes are dropped, and network failures only show a toast.
 */
package com.galnero.spend.yw.user.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import com.google.gson.Gson
import com.galnero.spend.yw.user.newedition.bean.LuckResponseBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import org.json.JSONObject
import java.util.WeakHashMap

object AwardHelper {

    fun requestAward(context: Activity, orderType: String, orderId: String) {
        val map = WeakHashMap<String, Any>()
        map["orderType"] = orderType
        map["orderId"] = orderId
        map["userId"] = UserInfoConfig.getUserInfo().id

        HttpConnection.CommonRequest(false,
                URLConst.URL_GET_DRAW_LUCK,
                map,
                null,
                object : RequestListener<JSONObject> {

                    override fun onSuccess(t: JSONObject?) {
                        Log.d("AwardHelper", "onSuccess------")
                        // A null reply becomes the string "null", which Gson parses to null, so it
                        // falls into the error branch below.
                        val bean = Gson().fromJson(t.toString(), LuckResponseBean::class.java)
                        if (bean == null || bean.code != 200) {
                            listener?.error()
                        } else {
                            val data = bean.data
                            if (data == null || !data.type) {
                                listener?.error()
                            } else {
                                // With url "draw" and token "t1" this yields "draw?token=t1",
                                // which is handed to ok() only if the user confirms.
                                val str = "${data.url}?token=${UserInfoConfig.getUserInfo().token}"
                                // A dialog cannot be shown on a finishing or destroyed Activity,
                                // so the reply is dropped here without any listener call.
                                if (context.isFinishing || context.isDestroyed) return
                                AlertDialog.Builder(context)
                                        .setTitle("提示")
                                        .setMessage("你获得一次抽奖机会")
                                        .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                            override fun onClick(di: DialogInterface, i: Int) {
                                                listener?.cancle()
                                                di.dismiss()
                                            }
                                        })
                                        .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                            override fun onClick(di: DialogInterface, i: Int) {
                                                listener?.ok(str)
                                                di.dismiss()
                                            }
                                        })
                                        .show()
                            }
                        }
                    }

                    // Transport errors show the message as a toast and do not reach the listener's
                    // error().
                    override fun onError(errorMsg: String?) {
                        Log.d("AwardHelper", "onError------")
                        ToastUtils.showToast(context, errorMsg)
                    }
                })
    }

    /**
     * One listener is shared by every request, and each call to addAwardClickListener replaces the
     * previous one.
     */
    private var listener: IAwardClickListener? = null

    fun addAwardClickListener(listener: IAwardClickListener) {
        this.listener = listener
    }

    public interface IAwardClickListener{
        fun ok(url: String)
        fun cancle()
        fun error()
    }

}
