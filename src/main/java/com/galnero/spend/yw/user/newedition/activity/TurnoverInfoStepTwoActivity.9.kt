package com.galnero.spend.yw.user.newedition.activity

import android.content.Context
import android.os.Bundle
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    internal var turnoverNewEnterpriseBean : TurnoverNewEnterpriseBean? = null
    /**
     * -1 is passed to the result screen as is if no type was set.
     */
    internal var enterpriseType = -1
    internal var mLoadingDialog: LoadingDialog? = null

    // Builds the merchant registry request from the enterprise bean, sends it and opens the apply result screen.
    internal fun enterpriseApply(){
        // Values are nullable because every field is read through the nullable bean. A null bean
        // still sends the request, with only the fixed codes filled in.
        val params = HashMap<String, Any?>()
        params["custname"] = turnoverNewEnterpriseBean?.enterpriseName //  商户提交申请名称:营业执照上的商户名称
        params["custAnotherName"] = turnoverNewEnterpriseBean?.enterpriseShortName //  客户别称:营业执照上的商户简称
        params["certifitype"] = "00" //  证件类型:固定值“00”
        params["certifino"] = turnoverNewEnterpriseBean?.idCardCode //  法人身份证号码
        params["mobile"] = turnoverNewEnterpriseBean?.messagePhone //  运营商手机号
        params["email"] = turnoverNewEnterpriseBean?.email //  邮箱:商户邮箱
        params["notifyType"] = "3" //  商户自动推送信息:固定值“3”
        params["custflag"] = "4" //  商户类型:固定值“4”
        params["province"] = turnoverNewEnterpriseBean?.enterpriseProvince //    营业执照上地址所在省
        params["city"] = turnoverNewEnterpriseBean?.enterpriseCity //    营业执照上地址所在市
        params["area"] = turnoverNewEnterpriseBean?.enterpriseArea //    营业执照上地址所在区
        params["companyAddress"] = turnoverNewEnterpriseBean?.enterpriseAddress //    详细地址
        params["legalname"] = turnoverNewEnterpriseBean?.personName //  法人姓名
        params["certifiEffect"] = turnoverNewEnterpriseBean?.idCardStartDate //    法人身份证有效期起
        params["certifiDate"] = turnoverNewEnterpriseBean?.idCardEndDate //    法人身份证有效期止
        // This comes from bankIdCardCode, not from idCardCode on the "certifino" line, so the two
        // ID numbers can differ.
        params["bankCerNo"] = turnoverNewEnterpriseBean?.bankIdCardCode //    法人身份证号
        params["banktype"] = turnoverNewEnterpriseBean?.bankName //  结算银行名称
        params["companyNo"] = turnoverNewEnterpriseBean?.licenseCode //  商户营业执照编号
        params["bsLicenseEffect"] = turnoverNewEnterpriseBean?.licenseStartDate //  营业执照有效日期
        params["validtime"] = turnoverNewEnterpriseBean?.licenseEndDate //  营业期限
        params["bankCity"] = turnoverNewEnterpriseBean?.bankCity //  商户结算卡行所在市
        params["contactPhone"] = turnoverNewEnterpriseBean?.personPhone //  商户联系人手机号
        params["bankCerType"] = "00" //  结算银行卡证件类型:固定值“00”
        // The settlement account name is the same enterpriseName sent as "custname", so the
        // business name and the account holder name always match.
        params["bankAccountName"] = turnoverNewEnterpriseBean?.enterpriseName //  商户名称:营业执照上的商户名称
        params["bankAccountType"] = "21" //  结算银行卡账户类型
        params["bankProvinc"] = turnoverNewEnterpriseBean?.bankProvince //  商户结算卡行所在省
        params["bankAccountNo"] = turnoverNewEnterpriseBean?.bankCardCode //  银行结算卡号
        params["companyCerttype"] = "19" //  公司证件类型
        params["settleAccountType"] = "0" //  结算方式:固定值0
        params["bankname"] = turnoverNewEnterpriseBean?.bankBranchName //  结算银行支行名称
        params["bankMobile"] = turnoverNewEnterpriseBean?.bankPhone //  银行预留手机号
        // The map is converted first and the image array is added afterwards, so "yesImagesList"
        // is sent as a nested JSON array, not as a string.
        val jsonObject = JSONObject(params)
        val jSONArray = JSONArray()
        // JSONObject.put with a null value removes the key, so a missing URL or code leaves that
        // image entry without "imgUrl" or "imgType". The entry itself is still appended, so the
        // array always holds nine objects.
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.businessLicenseImgUrl).put("imgType",turnoverNewEnterpriseBean?.businessLicenseImgUrlCode))//商户营业执照照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.idCardFrontUrl).put("imgType",turnoverNewEnterpriseBean?.idCardFrontUrlCode))//法人身份证正面照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.idCardReverseUrl).put("imgType",turnoverNewEnterpriseBean?.idCardReverseUrlCode))//法人身份证反面照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.agreementPageUrl).put("imgType",turnoverNewEnterpriseBean?.agreementPageUrlCode))//协议页照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.personAndIdCardUrl).put("imgType",turnoverNewEnterpriseBean?.personAndIdCardUrlCode))//手持法人身份证照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.licenceOpeningAccountsUrl).put("imgType",turnoverNewEnterpriseBean?.licenceOpeningAccountsUrlCode))//手持开户许可证照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.doorHeadUrl).put("imgType",turnoverNewEnterpriseBean?.doorHeadUrlCode))//门头照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.environmentOneUrl).put("imgType",turnoverNewEnterpriseBean?.environmentOneUrlCode))//经营现场一照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.environmentTwoUrl).put("imgType",turnoverNewEnterpriseBean?.environmentTwoUrlCode))//经营现场二照片
        jsonObject.put("yesImagesList",jSONArray)
        // The dialog is shown just before the request, and both callbacks dismiss it before
        // leaving this screen.
        mLoadingDialog?.show()
        HttpConnection.CommonRequestPoastJson(URLConst.MERCHANT_REGISTRY, jsonObject, object :
            RequestListener<JSONObject>(){
            override fun onSuccess(jsonObject: JSONObject) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType",enterpriseType)
                // Success sends an empty message. The result screen tells the outcomes apart by
                // "resultStatus".
                bundle.putString("resultMessage","")
                bundle.putBoolean("resultStatus",true)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity as Context,TurnoverNewApplyResultActivity::class.java,bundle)
            }

            override fun onError(errMsg: String?) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType",enterpriseType)
                // errMsg may be null. Bundle.putString stores the null as given.
                bundle.putString("resultMessage",errMsg)
                bundle.putBoolean("resultStatus",false)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity as Context,TurnoverNewApplyResultActivity::class.java,bundle)
            }

        }
        )
    }

}
