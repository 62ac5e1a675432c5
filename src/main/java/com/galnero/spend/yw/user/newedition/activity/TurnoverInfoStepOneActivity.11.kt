package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.AiBusinessLicenseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_turnover_info_step_one.*
import org.json.JSONObject

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    companion object

    var mLoadingDialog: LoadingDialog? = null
    private var mLoadingDialog2: LoadingDialog? = null

    private var compositeDisposable = CompositeDisposable()

    var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    var enterpriseType = -1

    /**
     * Reloads the stored turnover info for the current enterprise type without filling the form.
     */
    @Subscribe
    fun queryTurnoverInfoFormDb(queryTurnoverInfoFormDb: Event.QueryTurnoverInfoFormDb) {
        // Types 1, 2 and 3 map to person, enterprise and small enterprise; -1 (unset) or any other
        // value ignores the event.
        when (enterpriseType) {
            1 -> queryPerson(false)
            2 -> queryEnterprise(false)
            3 -> querySmallEnterprise(false)
        }
    }

    /**
     * 银盛e赊宝点击接口（用于查询地址，比如广东省，广州市）
     */
    internal fun getAreaYinshengEpay(pid: String, level: Int) {
        mLoadingDialog?.show()
        val params = HashMap<String, Any>()
        params["pid"] = pid
        // Level is sent as a string, not as a number.
        params["level"] = level.toString()
        HttpConnection.CommonRequest(
            false,
            URLConst.GET_AREA_YIN_SHENG_E_PAY,
            params,
            null,
            AreaYinshengEpayListener(this)
        )
    }


    /**
     * 营业执照ai智能识别(银盛e赊宝点击接口)
     */
    internal fun aiBusinessLicense(imageUrl:String) {
        // Recognition uses its own dialog, dismissed on both success and error, independent of the
        // area lookup dialog.
        mLoadingDialog2?.show()
        val params = HashMap<String, Any>()
        params["imageUrl"] = imageUrl

        HttpConnection.CommonRequest(
            false,
            URLConst.AI_BUSINESS_LICENSE,
            params,
            null,
            object : RequestListener<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    // Dismissed before parsing, so the dialog closes even if the response can't be
                    // mapped.
                    mLoadingDialog2?.dismiss()

                    var aiBusinessLicenseBean = Gson().fromJson(
                        jsonObject.toString(),
                        AiBusinessLicenseBean::class.java
                    )
                    // With null data the form is left untouched and the server's msg is shown
                    // instead.
                    if (aiBusinessLicenseBean.data != null) {
                        // The image is saved only after recognition returns data.
                        savePicture("19", imageUrl)

                        tv_business_name.setText(aiBusinessLicenseBean.data.enterprise_NAME_CH)

                        var areaStr = aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE +
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY +
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT
                        tv_business_city.setText(areaStr)
                        // Only types 1 and 2 store the recognised area in a bean. For other types
                        // the area shows only in the text view.
                        if (enterpriseType == 1) {
                            turnoverNewPersonBean?.enterpriseProvince =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE
                            turnoverNewPersonBean?.enterpriseCity =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY
                            turnoverNewPersonBean?.enterpriseArea =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT
                        } else if (enterpriseType == 2) {
                            turnoverNewEnterpriseBean?.enterpriseProvince =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE
                            turnoverNewEnterpriseBean?.enterpriseCity =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY
                            turnoverNewEnterpriseBean?.enterpriseArea =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT

                        }

                        // Strips the joined province, city and district from the full registered
                        // address. For example, parts "P", "C", "D" turn "PCD Road 1" into " Road
                        // 1". If that joined text is absent, the full address is kept.
                        var businessAddressStr =
                            aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS.replace(areaStr, "")
                        tv_business_address.setText(businessAddressStr)

                        tv_business_code.setText(aiBusinessLicenseBean.data.enterprise_TAXPAYER_REGISTER_ID)

                        // Removes the year, month and day markers, so "2020年01月05日" becomes
                        // "20200105".
                        tv_business_date.setText(
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_START.replace("年", "")
                                .replace("月", "")
                                .replace("日", "")
                        )

                        // A specific end date is used only when all three markers are present.
                        // Anything else falls through to the long-term branch.
                        if (aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("年") &&
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("月") &&
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("日")
                        ) {
                            tv_business_end_date.setText(
                                aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.replace(
                                    "年",
                                    ""
                                )
                                    .replace("月", "")
                                    .replace("日", "")
                            )

                            // Fixed-term licence: show the end date row and check the fixation
                            // option.
                            v_business_end_date.visibility = View.VISIBLE
                            ll_business_end_date.visibility = View.VISIBLE
                            rb_term_business_license_long.isChecked = false
                            rb_term_business_license_fixation.isChecked = true
                        } else {
                            // No full end date: treat the licence as long-term
                            tv_business_end_date.setText("29991231")
                            v_business_end_date.visibility = View.GONE
                            ll_business_end_date.visibility = View.GONE
                            rb_term_business_license_long.isChecked = true
                            rb_term_business_license_fixation.isChecked = false
                        }

                        // The business info section appears only after a successful recognition.
                        ll_business_info.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            this@TurnoverInfoStepOneActivity,
                            aiBusinessLicenseBean.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

                override fun onError(errorMsg: String?) {
                    mLoadingDialog2?.dismiss()
                    // A null errorMsg is shown as the text "null".
                    Toast.makeText(this@TurnoverInfoStepOneActivity, errorMsg.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes anything added here but leaves the container reusable.
        compositeDisposable.clear()
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_turnover_info_step_one
    }
}
