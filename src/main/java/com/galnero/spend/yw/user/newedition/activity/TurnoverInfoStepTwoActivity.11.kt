package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject

class TurnoverInfoStepTwoActivity : NewBaseActivity() {

    private val compositeDisposable = CompositeDisposable()
    var mLoadingDialog: LoadingDialog? = null
    var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    var enterpriseType: Int = -1

    /**
     * 小微商户申请
     */
    internal fun smallEnterpriseApply() {
        // Every field is read through a nullable bean, so a null bean still sends the request with
        // every bean-backed field null. The fixed literals are sent unchanged. Account name reuses
        // personName, the legal person's name. hashMapOf keeps no key order, so field order in the
        // JSON is not fixed.
        val jsonObject = JSONObject(
            hashMapOf<String, Any?>(
            "custname" to turnoverNewSmallEnterpriseBean?.enterpriseName,
            "custAnotherName" to turnoverNewSmallEnterpriseBean?.enterpriseShortName,
            "certifitype" to "00",
            "certifino" to turnoverNewSmallEnterpriseBean?.idCardCode,

            "mobile" to turnoverNewSmallEnterpriseBean?.messagePhone,
            "email" to turnoverNewSmallEnterpriseBean?.email,
            "notifyType" to "3",
            "custflag" to "2",

            //公司地址
            "province" to turnoverNewSmallEnterpriseBean?.enterpriseProvince,
            "city" to turnoverNewSmallEnterpriseBean?.enterpriseCity,
            "area" to turnoverNewSmallEnterpriseBean?.enterpriseArea,
            "companyAddress" to turnoverNewSmallEnterpriseBean?.enterpriseAddress,

            //法人信息
            "legalname" to turnoverNewSmallEnterpriseBean?.personName,
            "certifiEffect" to turnoverNewSmallEnterpriseBean?.idCardStartDate,
            "certifiDate" to turnoverNewSmallEnterpriseBean?.idCardEndDate,
            "bankCerNo" to turnoverNewSmallEnterpriseBean?.bankIdCardCode,

            //营业执照信息
            "banktype" to turnoverNewSmallEnterpriseBean?.bankName,
            "companyNo" to turnoverNewSmallEnterpriseBean?.licenseCode,
            "bsLicenseEffect" to turnoverNewSmallEnterpriseBean?.licenseStartDate,
            "validtime" to turnoverNewSmallEnterpriseBean?.licenseEndDate,

            //结算卡信息
            "bankCity" to turnoverNewSmallEnterpriseBean?.bankCity,
            "contactPhone" to turnoverNewSmallEnterpriseBean?.personPhone,
            "bankCerType" to "00",
            "bankAccountName" to turnoverNewSmallEnterpriseBean?.personName,
            "bankAccountType" to "11",
            "bankProvinc" to turnoverNewSmallEnterpriseBean?.bankProvince,
            "bankAccountNo" to turnoverNewSmallEnterpriseBean?.bankCardCode,
            "companyCerttype" to "19",
            "settleAccountType" to "0",
            "bankname" to turnoverNewSmallEnterpriseBean?.bankBranchName,

            //银行预留手机号
            "bankMobile" to turnoverNewSmallEnterpriseBean?.bankPhone
        ))
        // Always ten entries in fixed order, each pairing an image URL with its matching type code
        // from the bean.
        val yesImagesList = JSONArray()
        val item1 =JSONObject()
            // With org.json on Android, put with a null value removes the key, so a missing URL or
            // code leaves that entry without the key rather than with a JSON null.
            item1.put("imgUrl",turnoverNewSmallEnterpriseBean?.businessLicenseImgUrl)
            item1.put("imgType",turnoverNewSmallEnterpriseBean?.businessLicenseImgUrlCode)
        yesImagesList.put(item1)
        val item2 =JSONObject()
        item2.put("imgUrl",turnoverNewSmallEnterpriseBean?.idCardFrontUrl)
        item2.put("imgType",turnoverNewSmallEnterpriseBean?.idCardFrontUrlCode)
        yesImagesList.put(item2)
        val item3 =JSONObject()
        item3.put("imgUrl",turnoverNewSmallEnterpriseBean?.idCardReverseUrl)
        item3.put("imgType",turnoverNewSmallEnterpriseBean?.idCardReverseUrlCode)
        yesImagesList.put(item3)
        val item4 =JSONObject()
        item4.put("imgUrl",turnoverNewSmallEnterpriseBean?.bankCardFrontUrl)
        item4.put("imgType",turnoverNewSmallEnterpriseBean?.bankCardFrontUrlCode)
        yesImagesList.put(item4)
        val item5 =JSONObject()
        item5.put("imgUrl",turnoverNewSmallEnterpriseBean?.bankCardReverseUrl)
        item5.put("imgType",turnoverNewSmallEnterpriseBean?.bankCardReverseUrlCode)
        yesImagesList.put(item5)
        val item6 =JSONObject()
        item6.put("imgUrl",turnoverNewSmallEnterpriseBean?.agreementPageUrl)
        item6.put("imgType",turnoverNewSmallEnterpriseBean?.agreementPageUrlCode)
        yesImagesList.put(item6)
        val item7 =JSONObject()
        item7.put("imgUrl",turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)
        item7.put("imgType",turnoverNewSmallEnterpriseBean?.personAndIdCardUrlCode)
        yesImagesList.put(item7)
        val item8 =JSONObject()
        item8.put("imgUrl",turnoverNewSmallEnterpriseBean?.doorHeadUrl)
        item8.put("imgType",turnoverNewSmallEnterpriseBean?.doorHeadUrlCode)
        yesImagesList.put(item8)
        val item9 =JSONObject()
        item9.put("imgUrl",turnoverNewSmallEnterpriseBean?.environmentOneUrl)
        item9.put("imgType",turnoverNewSmallEnterpriseBean?.environmentOneUrlCode)
        yesImagesList.put(item9)
        val item10 =JSONObject()
        item10.put("imgUrl",turnoverNewSmallEnterpriseBean?.environmentTwoUrl)
        item10.put("imgType",turnoverNewSmallEnterpriseBean?.environmentTwoUrlCode?:null)
        yesImagesList.put(item10)
        // Added after the map is built because the constructor only takes the flat fields.
        jsonObject.put("yesImagesList", yesImagesList)
        // With no dialog set, the request still runs but shows no loading indicator.
        if (mLoadingDialog != null) {
            mLoadingDialog?.show()
        }
        HttpConnection.CommonRequestPoastJson(
            URLConst.MERCHANT_REGISTRY,
            jsonObject,
            object : RequestListener<JSONObject> {
                // Success and error open the same result screen. Only resultMessage and
                // resultStatus differ, so that screen must read both to tell them apart.
                override fun onSuccess(t: JSONObject) {
                    mLoadingDialog?.dismiss()
                    val intents = Bundle()
                    // Passed through unchanged; it stays -1 unless something sets enterpriseType
                    // before the call.
                    intents.putInt("enterpriseType", enterpriseType)
                    intents.putString("resultMessage", "")
                    intents.putBoolean("resultStatus", true)
                    IntentUtils.startActivity(
                        this@TurnoverInfoStepTwoActivity,
                        TurnoverNewApplyResultActivity::class.java,
                        intents
                    )
                }

                // Dismiss comes first so the dialog does not stay up over the result screen,
                // matching the success path.
                override fun onError(errorMsg: String) {
                    mLoadingDialog?.dismiss()
                    val intents = Bundle()
                    intents.putInt("enterpriseType", enterpriseType)
                    intents.putString("resultMessage", errorMsg)
                    intents.putBoolean("resultStatus", false)
                    IntentUtils.startActivity(
                        this@TurnoverInfoStepTwoActivity,
                        TurnoverNewApplyResultActivity::class.java,
                        intents
                    )
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes held subscriptions but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
    }
}
