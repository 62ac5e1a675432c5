/*
 * Shows the user's commission amount and lets them open the commission detail list or start a
 * withdrawal of it. initView first fills both amount labels from the "COMMISSION" intent extra.
 * Each onResume then fetches the wallet and overwrites the labels and the commission field. The
 * withdraw button reads that field when tapped, so it passes whichever value was set last, the
 * extra or the fetched one.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.UserWallet
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.ToastUtils

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_commission.*
import org.json.JSONObject

class CommissionActivity : NewBaseActivity() {

    /**
     * Shared by the withdraw click handler and the wallet callback. It stays empty when the extra
     * is missing and no fetch has succeeded yet.
     */
    var commission: String = ""

    override fun initView(){
        tvTitle.text = "佣金"
        tvRight.visibility = View.VISIBLE
        tvRight.text = "明细"
        // A missing extra falls back to an empty string, so the labels are blank rather than null
        // until the wallet response arrives.
        commission = intent.getStringExtra("COMMISSION") ?: ""
        tvCommissionNums.text = commission
        tvCommissionBalance.text = commission
        rl_btn_bar_left.setOnClickListener { finish() }
        tvRight.setOnClickListener {
            IntentUtils.startActivity(this,CommissionDetailsListActivity::class.java)
        }
        tvCommissionSub.setOnClickListener {
            val balanceWithdrawBundle = Bundle()
            balanceWithdrawBundle.putString("amount", commission)
            balanceWithdrawBundle.putString("balanceType","commission")
            IntentUtils.startActivity(this, BalanceWithdrawActivity::class.java,balanceWithdrawBundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView reloads the amount each time the screen comes back
        // to the foreground, including after the withdrawal screen closes.
        getPrice()
    }

    private fun getPrice(){
        val params =HashMap<String,Any>()
        // The wallet is looked up by the logged-in user's id, which is the only parameter sent.
        params["id"] = UserInfoConfig.getUserInfo().id
        HttpConnection.CommonRequest(false,URLConst.URL_USER_WALLET,params,null,object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject) {
                val priceBean = Gson().fromJson(t.toString(),UserWallet::class.java)
                // The formatted value replaces the field, so the next withdraw tap sends this
                // figure rather than the intent extra.
                commission = FloatUtils.priceNums(priceBean.data.commission)
                tvCommissionNums.text = commission
                tvCommissionBalance.text = commission
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(App.appContext, errorMsg)
            }
        })
    }

    override fun getLayout(): Int =R.layout.activity_commission

    override fun initData() {
    }

}
