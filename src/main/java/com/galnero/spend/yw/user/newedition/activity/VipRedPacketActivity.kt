/*
 * Shows a dialog-styled screen for collecting the pending VIP red packets passed in through the
 * intent, one server request per packet. initView reads the VipRedPacketData extra and calls
 * setData, which fills the texts and wires the buttons. The collect button calls getRedPacket,
 * whose success callback advances noGetNum and currentRedPacket and refreshes the views. The click
 * handler and the network callback share these two counters, so infoBeans[currentRedPacket] names
 * the next packet to claim. Closing the screen, or collecting the last packet, sets result code
 * 100200 and finishes, and onDestroy asks HomeFragment to recheck its red packet display.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.CheckBaseActivity
import com.galnero.spend.yw.user.newedition.bean.PageInfo
import com.galnero.spend.yw.user.newedition.bean.VipRedPacketData
import com.galnero.spend.yw.user.newedition.fragment.HomeFragment
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils

import org.json.JSONObject

class VipRedPacketActivity : CheckBaseActivity() {
    var infoBeans: MutableList<PageInfo> = ArrayList()
    var dataBean: VipRedPacketData? = null
    /**
     * Count of packets still to collect. It starts at the data's total and drops by one per
     * successful claim.
     */
    var noGetNum = 0
    /**
     * Index into infoBeans of the packet the next claim sends. For example, with total 3, after
     * two successes it is 2 and noGetNum is 1.
     */
    var currentRedPacket = 0
    var dialog: LoadingDialog? = null
    /**
     * Set on both exits, the close button and the last claim, so the caller can tell that this
     * screen has closed.
     */
    private val RESULT_CODE_RED_PACKET = 100200

    override fun getLayout(): Int {
        return R.layout.dialog_record_vip
    }

    override fun initView() {
        // Precondition: the starting intent must carry a VipRedPacketData under "vip_record", or
        // this cast throws.
        dataBean = intent.getSerializableExtra("vip_record") as VipRedPacketData
        // Created before setData so that getRedPacket can show it on the first claim.
        dialog = LoadingDialog(this)
        setData()
    }

    override fun initData() {}

    private fun setData() {
        // The pending list comes straight from the data bean, but the count shown and used below
        // comes from total, not from the list size.
        infoBeans = dataBean?.pageInfo as MutableList<PageInfo>
        noGetNum = dataBean?.total!!
        // With more than one packet, only the count is shown and the details wait for the first
        // click. With exactly one, its account and amount show at once, so the first click claims
        // it. A total of zero or less sets no text here.
        if (noGetNum > 1) {
            findViewById<TextView>(R.id.tvRedPacketNacter).text =
                "您有" + noGetNum + "个红包待领取"
            findViewById<TextView>(R.id.tvGetRedPacket).text =
                "收下红包 (" + noGetNum + ")"
        } else if (noGetNum == 1) {
            findViewById<TextView>(R.id.tvUserInfo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRedPacketContent).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvUserInfo).text =
                infoBeans[0].newMemberAccount + "  消费奖励"
            findViewById<TextView>(R.id.tvRedPacketNacter).text =
                FloatUtils.priceFloatNums(infoBeans[0].value).toString() + "元"
            findViewById<TextView>(R.id.tvRedPacketNacter)
                .setTextColor(Color.parseColor("#e12802"))
            findViewById<TextView>(R.id.tvGetRedPacket).text = "收下红包"
        }
        // First click reveals the current packet, later clicks collect it
        findViewById<TextView>(R.id.tvGetRedPacket).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The visibility of tvUserInfo serves as the revealed flag: when it is visible
                    // a packet is on display, and the click claims it.
                    if (findViewById<TextView>(R.id.tvUserInfo).visibility == View.VISIBLE) {
                        try {
                            // Disabled until the request returns, so repeated taps do not send the
                            // same id again.
                            findViewById<TextView>(R.id.tvGetRedPacket).isEnabled =
                                false
                            // Any exception from the list index or from starting the request is
                            // only logged.
                            getRedPacket(infoBeans[currentRedPacket].id)
                        } catch (e: java.lang.Exception) {
                            Log.d("VipRedPacketActivity", e.toString())
                        }
                    } else {
                        // Reveal step: shows the first packet, since currentRedPacket is still 0
                        // before any claim.
                        findViewById<TextView>(R.id.tvUserInfo).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvRedPacketContent).visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.tvUserInfo).text =
                            infoBeans[0].newMemberAccount + "  消费奖励"
                        findViewById<TextView>(R.id.tvRedPacketNacter).text =
                            FloatUtils.priceFloatNums(
                                infoBeans[0].value
                            ).toString() + "元"
                        findViewById<TextView>(R.id.tvRedPacketNacter)
                            .setTextColor(Color.parseColor("#e12802"))
                        findViewById<TextView>(R.id.tvGetRedPacket).text =
                            "收下红包 (" + noGetNum + ")"
                    }
                }
            })
        findViewById<ImageView>(R.id.tvRedPacketFinish).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    setResult(RESULT_CODE_RED_PACKET)
                    finish()
                }
            })
    }

    private fun getRedPacket(id: String) {
        // Stays up until onSuccess or onError dismisses it.
        dialog?.show()
        val params: MutableMap<String, String> = java.util.HashMap()
        // The form body carries the current user's id and the id of the packet being claimed.
        params["userId"] = UserInfoConfig.getUserInfo().id
        params["id"] = id
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_REDPACKET_REWARD_VIP,
            params,
            object : RequestListener<JSONObject> {
                override fun onSuccess(`object`: JSONObject) {
                    dialog?.dismiss()
                    // Counters change only after the server confirms, so a failed request leaves
                    // the same packet in place for a retry.
                    noGetNum -= 1
                    currentRedPacket += 1
                    Log.d(
                        "TEST",
                        "noGetNum =" + noGetNum + "currentRedPacket" + currentRedPacket
                    )
                    // Last packet collected: close with the result code instead of showing a next
                    // item.
                    if (noGetNum == 0) {
                        Log.d("TEST", "noGetNum = 0 !!!!")
                        setResult(RESULT_CODE_RED_PACKET)
                        finish()
                    } else {
                        // Shows the packet now at currentRedPacket with the remaining count. For
                        // example, with total 3 after one claim it shows index 1 and "(2)".
                        findViewById<TextView>(R.id.tvUserInfo).text =
                            infoBeans[currentRedPacket].newMemberAccount + "  消费奖励"
                        findViewById<TextView>(R.id.tvRedPacketNacter).text =
                            FloatUtils.priceFloatNums(
                                infoBeans[currentRedPacket].value
                            ).toString() + "元"
                        findViewById<TextView>(R.id.tvGetRedPacket).text =
                            "收下红包 (" + noGetNum + ")"
                        Log.d(
                            "TEST", "after : noGetNum =" +
                                    noGetNum + "currentRedPacket" + currentRedPacket
                        )
                    }
                    findViewById<TextView>(R.id.tvGetRedPacket).isEnabled =
                        true
                }

                override fun onError(errorMsg: String) {
                    dialog?.dismiss()
                    // Re-enables the button and shows the server's message. The counters are
                    // unchanged, so the next tap retries the same packet.
                    findViewById<TextView>(R.id.tvGetRedPacket).isEnabled = true
                    ToastUtils.showToast(this@VipRedPacketActivity, errorMsg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Runs on every destroy, whether caused by the close button, the last claim or the
            // system. Any exception thrown while calling HomeFragment is only logged.
            HomeFragment.homeFragment.isshowRedpacket()
        } catch (e: java.lang.Exception) {
            Log.d("VipRedPacketActivity", e.toString())
        }
    }
}
