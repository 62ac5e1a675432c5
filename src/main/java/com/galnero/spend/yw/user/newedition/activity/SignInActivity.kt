/*
 * Daily sign-in screen. On open it fetches the user's sign-in status, which sets whether the two
 * sign-in controls are enabled and draws the day count plus a seven-day strip. Both controls post
 * the same sign-in request. On code 200 the status is fetched again so the count and strip reflect
 * the new sign-in. A failed status fetch disables both controls.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.SignInInfoBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_sign_in.*

import org.json.JSONObject

/**
 * 签到
 */
class SignInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        StatusBarUtil.darkMode(this)
        initView()
        initData()
    }

    /*
     * 初始化控件
     */
    private fun initView() {
        // The control starts enabled so it works before the status arrives. getSignInStatus later
        // overwrites this state.
        mActivitySignInGetRedPacket.isEnabled = true
        mActivitySignInBack.setOnClickListener { finish() }
        mActivitySignInGetRedPacket.setOnClickListener {
            signIn()
        }
        mActivitySignInQd.setOnClickListener {
            signIn()
        }
    }

    /*
     * 初始化数据
     */
    private fun initData() {
        getSignInStatus()
    }

    private fun signIn() {
        // The sign-in form is posted with no fields.
        val params = HashMap<String, String>()
        HttpConnection.CommonRequestPostForm(URLConst.URL_SIGN_IN, params, object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                // Only code 200 counts as success. A null response or any other code shows nothing
                // and leaves the screen unchanged.
                if (t?.getInt("code") == 200) {
                    //签到成功
                    getSignInStatus()
                    ToastUtils.showToast(this@SignInActivity, "签到成功")
                }
            }

            override fun onError(errorMsg: String?) {
                ToastUtils.showToast(this@SignInActivity, errorMsg)
            }

        })
    }

    /*
     * 获取用户签到状态
     */
    private fun getSignInStatus() {
        HttpConnection.CommonRequest(false, URLConst.URL_SIGN_IN_INFO, null, null, object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                val data = Gson().fromJson(t.toString(), SignInInfoBean::class.java).data
                // Both controls take isSignIn directly as their enabled state.
                mActivitySignInQd.isEnabled = data.isSignIn
                mActivitySignInGetRedPacket.isEnabled = data.isSignIn
                setSignInStatus(data.signCount)
            }

            override fun onError(errorMsg: String?) {
                mActivitySignInQd.isEnabled = false
                mActivitySignInGetRedPacket.isEnabled = false
            }

        })
    }

    /*
     * 设置 状态
     * signInTimes:已签到天数
     */
    private fun setSignInStatus(signInTimes: Int) {
        // Only the "已签到" part of the text gets the #333333 colour.
        SpanUtil.newInstance(this)
            .appendText("已签到 ${signInTimes}天")
            .setFontColorByKey(Color.parseColor("#333333"), "已签到")
            .build(mActivitySignInTvTime)

        // Each of the first seven children must be a ViewGroup containing both item ids. Day x+1
        // is selected when x+1 <= signInTimes, so 3 selects DAY1 to DAY3, and any count of 7 or
        // more selects all seven.
        for (x in 0..6) {
            ((mActivitySignInLlStatus.getChildAt(x) as ViewGroup).findViewById<View>(R.id.mItemSignInRvImg) as ImageView).isSelected =
                x + 1 <= signInTimes

            (((mActivitySignInLlStatus.getChildAt(x) as ViewGroup).findViewById<View>(R.id.mItemSignInRvTime)) as TextView).text = "DAY${x + 1}"
        }
    }
}
