/*
 * Shows the account balances and three switchable lists of money records. onCreate wires the tab
 * buttons, requests the account info, and creates or recovers one MonetaryRecordFragment per
 * record type. All three fragments share one container, and only the consumption list starts
 * visible. The fragments list is ordered by type code, so code minus one indexes it, and onClick
 * relies on that order to show the chosen fragment after hiding the rest. Balances arrive through
 * a request listener and are written only for a successful response.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.AccountInfoData
import com.galnero.spend.yw.user.newedition.bean.MonetaryAccountInfoBean
import com.galnero.spend.yw.user.newedition.fragment.MonetaryRecordFragment
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil

import kotlinx.android.synthetic.main.activity_monetary_record.*

import org.json.JSONObject

class MonetaryRecordActivity : AppCompatActivity() ,View.OnClickListener{

    /**
     * Holds the fragments for types 1, 2 and 3 at indices 0, 1 and 2. initFragments fills it and
     * onClick reads it.
     */
    private val fragments: ArrayList<MonetaryRecordFragment> = ArrayList()

    /**
     * These are passed to each fragment as RECORD_TYPE. The 1..3 loop and the index arithmetic in
     * onClick need the codes to stay consecutive from 1.
     */
    val RECORD_TYPE_COMSUME = 1
    val RECORD_TYPE_RELEASE = 2
    val RECORD_TYPE_BUY = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monetary_record)
        initView()
        initData()
    }

    private fun initData() {
        // 直接经过网络获取
        getAccountInfo()
        initFragments()
    }

    private fun initFragments() {
        // After recreation the FragmentManager restores the tagged fragments itself. Finding
        // "fragment1" is taken to mean all three exist, so they are collected in type order
        // instead of being added again, which would stack duplicates in the container.
        if (supportFragmentManager.findFragmentByTag("fragment"+RECORD_TYPE_COMSUME) != null) {
            for (type in RECORD_TYPE_COMSUME..RECORD_TYPE_BUY) {
                fragments.add(supportFragmentManager.findFragmentByTag("fragment"+type) as MonetaryRecordFragment)
            }
            return
        }
        val comsumeDetailFragment = MonetaryRecordFragment()
        val comsumeDetailBundle = Bundle()
        comsumeDetailBundle.putInt("RECORD_TYPE",RECORD_TYPE_COMSUME)
        comsumeDetailFragment.arguments = comsumeDetailBundle
        fragments.add(comsumeDetailFragment)
        val releaseDetailFragment = MonetaryRecordFragment()
        val releaseDetailBundle = Bundle()
        releaseDetailBundle.putInt("RECORD_TYPE",RECORD_TYPE_RELEASE)
        releaseDetailFragment.arguments = releaseDetailBundle
        fragments.add(releaseDetailFragment)
        val buyDetailFragment = MonetaryRecordFragment()
        val buyDetailBundle = Bundle()
        buyDetailBundle.putInt("RECORD_TYPE",RECORD_TYPE_BUY)
        buyDetailFragment.arguments = buyDetailBundle
        fragments.add(buyDetailFragment)
        // One transaction adds all three fragments under the tags "fragment1" to "fragment3". It
        // hides the release and buy lists so that consumption shows first, matching the tab that
        // initView marks as selected.
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        mFragmentTransaction.add(R.id.mMonetaryRecordFl,comsumeDetailFragment,"fragment"+RECORD_TYPE_COMSUME)
        mFragmentTransaction.add(R.id.mMonetaryRecordFl,releaseDetailFragment,"fragment"+RECORD_TYPE_RELEASE)
        mFragmentTransaction.add(R.id.mMonetaryRecordFl,buyDetailFragment,"fragment"+RECORD_TYPE_BUY)
        mFragmentTransaction.show(comsumeDetailFragment)
        mFragmentTransaction.hide(releaseDetailFragment)
        mFragmentTransaction.hide(buyDetailFragment)
        mFragmentTransaction.commit()
    }

    private fun initView() {
        StatusBarUtil.darkMode(this)
        mMonetaryRecordComsume.isSelected = true
        mMonetaryRecordComsume.setOnClickListener(this)
        mMonetaryRecordRelease.setOnClickListener(this)
        mMonetaryRecordBuy.setOnClickListener(this)
        mMonetaryRecordBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Every fragment is hidden first, and then only the one matching the clicked tab is shown.
        // For example, the buy tab shows fragments[3-1], the third one added. The back button
        // shows nothing and finishes the activity.
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        for (i in fragments){
            mFragmentTransaction.hide(i)
        }
        when(v?.id){
            R.id.mMonetaryRecordComsume->{
                switchDetailList(mMonetaryRecordComsume)
                mFragmentTransaction.show(fragments[RECORD_TYPE_COMSUME-1])
            }
            R.id.mMonetaryRecordRelease->{
                switchDetailList(mMonetaryRecordRelease)
                mFragmentTransaction.show(fragments[RECORD_TYPE_RELEASE-1])
            }
            R.id.mMonetaryRecordBuy->{
                switchDetailList(mMonetaryRecordBuy)
                mFragmentTransaction.show(fragments[RECORD_TYPE_BUY-1])
            }
            R.id.mMonetaryRecordBack->{
                finish()
            }
        }
        mFragmentTransaction.commit()
    }

    /**
     * 切换视图和背景颜色
     */
    private fun switchDetailList(view: View?) {
        // All three tabs are cleared before the clicked view is selected, so exactly one tab is
        // selected at a time.
        mMonetaryRecordComsume.isSelected = false
        mMonetaryRecordRelease.isSelected = false
        mMonetaryRecordBuy.isSelected = false
        view?.isSelected = true
    }

    private fun getAccountInfo() {
        // This is called before the fragments are added, and the result comes back through the
        // listener.
        HttpConnection.CommonRequest(false, URLConst.URL_MONETARY_ACCOUNT_INFO, null, null,object : RequestListener<JSONObject>{
            override fun onSuccess(json: JSONObject?) {
                // The balance views are filled only when the body is non-null, the code is 200 and
                // data is present. Any other response leaves them with their layout text.
                if (null!=json){
                    val accountInfoBean = Gson().fromJson(json.toString(),MonetaryAccountInfoBean::class.java)
                    if(accountInfoBean.code == 200){
                        if(accountInfoBean.data != null){
                            setMonetaryData(accountInfoBean.data!!)
                        }
                    }
                }
            }

            // Errors are ignored here, so the balances keep whatever text the layout gives them.
            override fun onError(errorMsg: String) {

            }

        })
    }

    private fun setMonetaryData(data: AccountInfoData) {
        // Each balance is shown twice, once in its number view and once in its background view,
        // and both use the same float formatter.
        tvUseMonetaryNums.text = FloatUtils.priceNormalFloatNums(data.consumerFund)
        tvBgUseMonetary.text = FloatUtils.priceNormalFloatNums(data.consumerFund)
        tvNoUseMonetaryNums.text = FloatUtils.priceNormalFloatNums(data.frozenAmount)
        tvBgNoUseMonetary.text = FloatUtils.priceNormalFloatNums(data.frozenAmount)
    }
}
