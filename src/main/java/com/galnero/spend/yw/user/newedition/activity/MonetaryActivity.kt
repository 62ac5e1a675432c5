/*
 * Shows the consumption-credit offer currently on sale: onCreate fetches it once, stores it in
 * mBuyInfo and fills the price and description views. Buying hands mBuyInfo to
 * MonetaryDialogFragment as an argument, and the record button opens MonetaryRecordActivity. The
 * companion activityInstance points at this screen from onCreate until onDestroy.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.MonetaryQueryBean
import com.galnero.spend.yw.user.newedition.bean.MonetaryQueryData
import com.galnero.spend.yw.user.newedition.dialog.MonetaryDialogFragment
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils

import org.json.JSONObject

/**
 * 消费金: the consumption-credit offer on sale (URL_MONETARY_QUERY); buying opens
 * MonetaryDialogFragment with the offer, the records open MonetaryRecordActivity.
 */
class MonetaryActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until the query returns code 200 with data; a buy tap before then, or after a failed
     * query, passes null to the dialog.
     */
    private var mBuyInfo: MonetaryQueryData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monetary)
        StatusBarUtil.darkMode(this)
        // Set here and cleared in onDestroy, so other code can reach the screen only while it is
        // not destroyed.
        activityInstance = this
        findViewById<View>(R.id.mMonetaryBack).setOnClickListener(this)
        findViewById<View>(R.id.mMonetaryRecord).setOnClickListener(this)
        findViewById<Button>(R.id.mMonetaryBuy).setOnClickListener(this)
        getMonetary()
    }

    private fun getMonetary() {
        HttpConnection.CommonRequest(false, URLConst.URL_MONETARY_QUERY, null, null, object : RequestListener<JSONObject> {
            override fun onSuccess(json: JSONObject?) {
                val bean = Gson().fromJson(json.toString(), MonetaryQueryBean::class.java)
                // Only code 200 with non-null data counts as success; any other reply shows the
                // server's msg as a toast and leaves mBuyInfo and the views untouched.
                if (bean.code == 200 && bean.data != null) {
                    mBuyInfo = bean.data
                    setMonetaryData(bean.data)
                } else {
                    ToastUtils.showToast(this@MonetaryActivity, bean.msg)
                }
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(this@MonetaryActivity, errorMsg)
            }
        })
    }

    private fun setMonetaryData(data: MonetaryQueryData) {
        findViewById<TextView>(R.id.mMonetaryPrice).text = FloatUtils.priceNormalFloatNums(data.denomination)
        // The credit per share is denomination times premiumRate over 100; for example, 200 and
        // 150 give 300. The period count, the per-person limit and the stop date follow.
        findViewById<TextView>(R.id.mMonetaryAbout).text =
            "每份可使用" + FloatUtils.priceNormalIntNums(data.denomination * data.premiumRate / 100) + "元消费金，分为" +
                    data.frostlessPeriod + "期；每人最多购买" + data.personalLimitation + "份，截止" + data.stopDate
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.mMonetaryBack -> finish()
            R.id.mMonetaryRecord -> IntentUtils.startActivity(this, MonetaryRecordActivity::class.java)
            R.id.mMonetaryBuy -> {
                val fragment = MonetaryDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("BUY_INFO", mBuyInfo)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "MonetaryDialogFragment")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityInstance = null
    }

    companion object {
        /** The shown screen, null once destroyed: after a payment PayUtils opens the records when it is up. */
        var activityInstance: MonetaryActivity? = null
    }
}
