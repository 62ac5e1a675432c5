package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import org.json.JSONArray
import org.json.JSONObject

class TurnoverInfoStepTwoActivity : NewBaseActivity() {


    private var mLoadingDialog: LoadingDialog? = null
    /**
     * When this is null, every bean-derived field below becomes null, yet the request is still
     * sent.
     */
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    /**
     * Stays -1 unless assigned elsewhere, and is passed to the result screen as is.
     */
    private var enterpriseType = -1


    // Builds the merchant registration request from the bean, sends it and opens the result screen
    private fun personApply() {
        // Missing values are kept in the request as JSON null
        val map = HashMap<String, Any?>()
        map.put("custname", turnoverNewPersonBean?.enterpriseName)
        map.put("custAnotherName", turnoverNewPersonBean?.enterpriseShortName)
        map.put("certifitype", "00")
        map.put("certifino", turnoverNewPersonBean?.idCardCode)
        map.put("mobile", turnoverNewPersonBean?.messagePhone)
        map.put("email", turnoverNewPersonBean?.email)
        map.put("notifyType", "3")
        map.put("custflag", "3")
        map.put("province", turnoverNewPersonBean?.enterpriseProvince)
        map.put("city", turnoverNewPersonBean?.enterpriseCity)
        map.put("area", turnoverNewPersonBean?.enterpriseArea)
        map.put("companyAddress", turnoverNewPersonBean?.enterpriseAddress)
        map.put("legalname", turnoverNewPersonBean?.personName)
        map.put("certifiEffect", turnoverNewPersonBean?.idCardStartDate)
        map.put("certifiDate", turnoverNewPersonBean?.idCardEndDate)
        map.put("bankCerNo", turnoverNewPersonBean?.bankIdCardCode)
        map.put("banktype", turnoverNewPersonBean?.bankName)
        map.put("companyNo", turnoverNewPersonBean?.licenseCode)
        map.put("bsLicenseEffect", turnoverNewPersonBean?.licenseStartDate)
        map.put("validtime", turnoverNewPersonBean?.licenseEndDate)
        map.put("bankCity", turnoverNewPersonBean?.bankCity)
        map.put("contactPhone", turnoverNewPersonBean?.personPhone)
        map.put("bankCerType", "00")
        // Taken from personName, the same source as legalname, so the account holder name always
        // equals the legal person name.
        map.put("bankAccountName", turnoverNewPersonBean?.personName)
        map.put("bankAccountType", "11")
        map.put("bankProvinc", turnoverNewPersonBean?.bankProvince)
        map.put("bankAccountNo", turnoverNewPersonBean?.bankCardCode)
        map.put("companyCerttype", "19")
        map.put("settleAccountType", "0")
        map.put("bankname", turnoverNewPersonBean?.bankBranchName)
        map.put("bankMobile", turnoverNewPersonBean?.bankPhone)
        val requestJsonObject = JSONObject(map)
        val formDataList = JSONArray()
        // org.json drops a key that is put with a null value. A missing image therefore gives an
        // entry without imgUrl or imgType rather than no entry. The list always has ten entries,
        // in this fixed order.
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.businessLicenseImgUrl).put("imgType", turnoverNewPersonBean?.businessLicenseImgUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.idCardFrontUrl).put("imgType", turnoverNewPersonBean?.idCardFrontUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.idCardReverseUrl).put("imgType", turnoverNewPersonBean?.idCardReverseUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.bankCardFrontUrl).put("imgType", turnoverNewPersonBean?.bankCardFrontUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.bankCardReverseUrl).put("imgType", turnoverNewPersonBean?.bankCardReverseUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.agreementPageUrl).put("imgType", turnoverNewPersonBean?.agreementPageUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.personAndIdCardUrl).put("imgType", turnoverNewPersonBean?.personAndIdCardUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.doorHeadUrl).put("imgType", turnoverNewPersonBean?.doorHeadUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.environmentOneUrl).put("imgType", turnoverNewPersonBean?.environmentOneUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.environmentTwoUrl).put("imgType", turnoverNewPersonBean?.environmentTwoUrlCode))
        // Added after the map has been converted, so the image list sits beside the fields as a
        // nested array.
        requestJsonObject.put("yesImagesList", formDataList)
        // Shown only once the request body is complete. Each callback dismisses it before
        // navigating.
        mLoadingDialog?.show()
        // Success and failure both open the same result screen, and resultStatus tells them apart.
        HttpConnection.CommonRequestPoastJson(URLConst.MERCHANT_REGISTRY, requestJsonObject, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType", enterpriseType)
                bundle.putString("resultMessage", "")
                bundle.putBoolean("resultStatus", true)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity, TurnoverNewApplyResultActivity::class.java, bundle)
            }

            override fun onError(errorMsg: String) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType", enterpriseType)
                // The server or transport error text is forwarded so the result screen can display
                // it.
                bundle.putString("resultMessage", errorMsg)
                bundle.putBoolean("resultStatus", false)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity, TurnoverNewApplyResultActivity::class.java, bundle)
            }
        })
    }
}
