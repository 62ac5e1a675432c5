package com.galnero.spend.yw.user.newedition.activity

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.AppBus
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.AiBankCardBean
import com.galnero.spend.yw.user.newedition.bean.AreaYinShengEpayBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.newedition.event.YinShengEpayEvent
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil
import com.galnero.spend.yw.user.newedition.utils.SelectDialogUtil
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import java.util.HashMap
import org.json.JSONObject

/**
 * Which field set, views and bean the callbacks use depends on enterpriseType: 1 for the person
 * bean, 2 for the enterprise bean and 3 for the small-enterprise bean.
 */
class TurnoverInfoStepTwoActivity : NewBaseActivity() {

    companion object

    var mLoadingDialog: LoadingDialog? = null
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    private var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    /**
     * Starts at -1, which matches no branch, so the request callbacks only dismiss the loading
     * dialog until a type is set.
     */
    private var enterpriseType: Int = -1

    /**
     * Loads the areas under pid at the given level and shows them in a picker tagged with the
     * current enterpriseType.
     */
    fun getAreaYinshengEpay(pid: String, level: Int) {
        mLoadingDialog?.show()
        val map = HashMap<String, Any>()
        map["pid"] = pid
        // The level is sent as a string, not as a number.
        map["level"] = level.toString()
        HttpConnection.CommonRequest(false, URLConst.GET_AREA_YIN_SHENG_E_PAY, map, null, object : RequestListener<JSONObject>() {
            override fun onSuccess(jsonObject: JSONObject) {
                mLoadingDialog?.dismiss()
                when (enterpriseType) {
                    1 -> {
                        val personOilEpayInfoBean = Gson().fromJson(jsonObject.toString(), AreaYinShengEpayBean::class.java)
                        // A reply without data throws here, because of the non-null assertion.
                        val list = personOilEpayInfoBean.data!!.map { it.areaName }
                        // A two-entry reply whose second entry has areaId -1 means the area is not
                        // open. The city label is reset and the toast names the first entry's area
                        // and city, so no picker is shown.
                        if (list.size == 2 && personOilEpayInfoBean.data!![1].areaId == -1) {
                            findViewById<TextView>(R.id.tv_ysy_city).text = "区/县"
                            ToastUtils.init("银盛通暂未开通${personOilEpayInfoBean.data!![0].areaName}区域。请修改您的${personOilEpayInfoBean.data!![0].cityName}地址")
                        } else {
                            SelectDialogUtil.show(this@TurnoverInfoStepTwoActivity, YinShengEpayEvent(list, 1))
                        }
                    }
                    2 -> {
                        val personOilEpayInfoBean = Gson().fromJson(jsonObject.toString(), AreaYinShengEpayBean::class.java)
                        val list = personOilEpayInfoBean.data!!.map { it.areaName }
                        if (list.size == 2 && personOilEpayInfoBean.data!![1].areaId == -1) {
                            findViewById<TextView>(R.id.tv_company_ysy_city).text = "区/县"
                            ToastUtils.init("银盛通暂未开通${personOilEpayInfoBean.data!![0].areaName}区域。请修改您的${personOilEpayInfoBean.data!![0].cityName}地址")
                        } else {
                            SelectDialogUtil.show(this@TurnoverInfoStepTwoActivity, YinShengEpayEvent(list, 2))
                        }
                    }
                    3 -> {
                        val personOilEpayInfoBean = Gson().fromJson(jsonObject.toString(), AreaYinShengEpayBean::class.java)
                        val list = personOilEpayInfoBean.data!!.map { it.areaName }
                        if (list.size == 2 && personOilEpayInfoBean.data!![1].areaId == -1) {
                            findViewById<TextView>(R.id.tv_mini_company_ysy_city).text = "区/县"
                            ToastUtils.init("银盛通暂未开通${personOilEpayInfoBean.data!![0].areaName}区域。请修改您的${personOilEpayInfoBean.data!![0].cityName}地址")
                        } else {
                            SelectDialogUtil.show(this@TurnoverInfoStepTwoActivity, YinShengEpayEvent(list, 3))
                        }
                    }

                }
            }

            override fun onError(errorMsg: String?) {
                mLoadingDialog?.dismiss()
                // On failure the city field goes back to "市" with a hint, so the user can pick
                // again.
                when (enterpriseType) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_ysy_city).text = "市"
                        findViewById<TextView>(R.id.tv_ysy_city).hint = "请选择市"

                        val toast = Toast.makeText(this@TurnoverInfoStepTwoActivity, "获取地址失败,请重试", Toast.LENGTH_LONG)
                        toast.setText("获取地址失败,请重试")
                        toast.show()
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_company_ysy_city).text = "市"
                        findViewById<TextView>(R.id.tv_company_ysy_city).hint = "请选择市"

                        val toast = Toast.makeText(this@TurnoverInfoStepTwoActivity, "获取地址失败,请重试", Toast.LENGTH_LONG)
                        toast.setText("获取地址失败,请重试")
                        toast.show()
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_mini_company_ysy_city).text = "市"
                        findViewById<TextView>(R.id.tv_mini_company_ysy_city  ).hint = "请选择市"

                        val toast = Toast.makeText(this@TurnoverInfoStepTwoActivity, "获取地址失败,请重试", Toast.LENGTH_LONG)
                        toast.setText("获取地址失败,请重试")
                        toast.show()
                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        // Posted before super so that listeners reload the saved data while this screen closes.
        AppBus.getInstance().post(Event.QueryTurnoverInfoFormDb())
        super.onBackPressed()
    }

    override fun getLayout(): Int {
        return R.layout.activity_turnover_info_step_two
    }

    override fun initData() {}

    /**  AI识别银行 **/
    private fun aiBankCard(picType: String, imgUrl: String, imgType: Int) {
        val map = HashMap<String, Any>()
        map["imageUrl"] = imgUrl
        // Both recognition branches save the picture first and then fill in the recognized card
        // number.
        HttpConnection.CommonRequest(false, URLConst.AI_BANK_CARD, map, null, object : RequestListener<JSONObject>() {
            override fun onSuccess(jsonObject: JSONObject) {
                val aiBankCardBean = Gson().fromJson(jsonObject.toString(), AiBankCardBean::class.java)


                if (aiBankCardBean.data != null) {
                    // For any card type but "0", the bank is looked up by its recognized name.
                    if(aiBankCardBean.data!!.bank_CARD_TYPE != "0"){
                        savePicture(picType,imgUrl,imgType)
                        findViewById<EditText>(R.id.tv_bank_card_code).setText(aiBankCardBean.data!!.bank_CARD_ID)
                        getBankData(0,false,aiBankCardBean.data!!.bank_NAME)
                    } else {
                        savePicture(picType,imgUrl,imgType)
                        findViewById<EditText>(R.id.tv_bank_card_code).setText(aiBankCardBean.data!!.bank_CARD_ID)
                        // For type "0" the bank is cleared in the view and on the current bean
                        // (bankName empty, bankId 0). Focus then moves to the card number field
                        // with the cursor at its end, so the user can check it.
                        findViewById<TextView>(R.id.tv_deposit_bank).text = ""
                        when (enterpriseType) {
                            1 -> {
                                turnoverNewPersonBean?.bankName = ""
                                turnoverNewPersonBean?.bankId = 0
                            }
                            2 -> {
                                turnoverNewEnterpriseBean?.bankName = ""
                                turnoverNewEnterpriseBean?.bankId = 0
                            }
                            3 -> {
                                turnoverNewSmallEnterpriseBean?.bankName = ""
                                turnoverNewSmallEnterpriseBean?.bankId = 0
                            }
                        }
                        findViewById<EditText>(R.id.tv_bank_card_code).findFocus()
                        findViewById<EditText>(R.id.tv_bank_card_code).requestFocus()

                        KeyboardUtil.setEditTextCursortToEnd(findViewById<EditText>(R.id.tv_bank_card_code))
                    }
                } else {
                    // With no data the loading dialog is closed and the form is left unchanged.
                    mLoadingDialog?.dismiss()
                }
            }

            override fun onError(errorMsg: String?) {
                mLoadingDialog?.dismiss()
                val toast = Toast.makeText(this@TurnoverInfoStepTwoActivity, errorMsg.toString(), Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }

}
