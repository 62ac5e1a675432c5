/*
 * Shows the VIP purchase success screen and listens for a payment broadcast while it is alive. The
 * receiver is registered in `onCreate` under a fixed action and unregistered in `onDestroy`. When
 * a broadcast arrives, its order id is passed to `AwardHelper`, and accepting the award opens
 * `WebViews` with the returned URL. Both buttons return to `MainActivity` and then call `switchMe`
 * on the running instance.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.ui.main.MainActivity
import com.galnero.spend.yw.user.ui.webview.WebViews
import com.galnero.spend.yw.user.utils.ActivityManager
import com.galnero.spend.yw.user.utils.AwardHelper
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_vip_goods_success.*

/**
 * @Description:Vip支付成功界面
 */
class VipGoodsSuccessActivity : AppCompatActivity() {
    // Kept so `onDestroy` can unregister the same receiver instance that `onCreate` registered.
    private var payReceiver: VipPayReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("VipGoodsSuccessActivity", "onCreate------------")
        setContentView(R.layout.activity_vip_goods_success)
        StatusBarUtil.immersive(this)
        val vipGoodsSuccessActivity = this
        // Starts `MainActivity`, finishes this screen, then fetches the running `MainActivity`
        // from `ActivityManager` and casts it to call `switchMe`.
        mOpenVipSuccessBack.setOnClickListener{
            IntentUtils.startActivity(vipGoodsSuccessActivity, MainActivity::class.java)
            finish()
            (ActivityManager.getInstance().getActivity(MainActivity::class.java) as MainActivity).switchMe()
        }
        // Does the same as the back button.
        mOpenVipSuccessAffirm.setOnClickListener {
            IntentUtils.startActivity(this, MainActivity::class.java)
            finish()
            (ActivityManager.getInstance().getActivity(MainActivity::class.java) as MainActivity).switchMe()
        }



        val receiver = VipPayReceiver()
        payReceiver = receiver
        // `RECEIVER_NOT_EXPORTED` keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(
            receiver,
            IntentFilter("com.WXPayEntryActivity.pay"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        Log.d("VipGoodsSuccessActivity", "onResume------------")

    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered once in onCreate and unregistered once in onDestroy. An
        // exception from unregistering is ignored.
        try {
            unregisterReceiver(payReceiver)
        } catch (e: Exception) {

        }

    }

    inner class VipPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The `ORDERID` extra is force-unwrapped below, so a broadcast without it throws.
            val orderId = intent.getStringExtra("ORDERID")
            AwardHelper.requestAward(
                this@VipGoodsSuccessActivity,
                "1",
                orderId!!
            )

            // A new listener is added on every broadcast. Only `ok` acts, opening `WebViews` with
            // the given URL and a fixed title.
            AwardHelper.addAwardClickListener(object : AwardHelper.IAwardClickListener {
                override fun cancle() {

                }

                override fun ok(url: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    bundle.putString("title", "幸运抽奖")
                    IntentUtils.startActivity(this@VipGoodsSuccessActivity, WebViews::class.java, bundle)

                }

                override fun error() {

                }
            })
        }

    }

}
