package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.widget.Toast
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.utils.VerifyConstUtils

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    /**
     * While this is null, every safe call below yields null, so the matching check fails at its
     * first step with the business-licence message.
     */
    private var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null

    // region 进件信息 - 企业类型数据检验
    private fun turnoverEnterpriseDataInspect(): Boolean {
        // Checks run top to bottom and return at the first failure, so only one toast shows per
        // attempt. Reordering them changes which message the user sees first. TextUtils.isEmpty
        // treats null and "" as empty, but a value of only spaces passes.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.businessLicenseImgUrl)) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseName)) {
            Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseShortName)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择企业所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseAddress)) {
            Toast.makeText(this, "请输入企业详细地址", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseCode)) {
            Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseStartDate)) {
            Toast.makeText(this, "请选择营业执照生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseEndDate)) {
            Toast.makeText(this, "请选择营业执照截至时间", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personName)) {
            Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personPhone)) {
            Toast.makeText(this, "请输入经营者手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The empty check just above must stay first. Otherwise an empty phone would show the
        // format-error message instead of the prompt to enter a number.
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.personPhone)) {
            Toast.makeText(this, "经营者手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // True only when every check above has passed. Callers can rely on all listed fields being
        // non-empty and the phone passing VerifyConstUtils.verifyPhone.
        return true
    }
    // endregion

    // region 进件信息 - 个体类型数据检验
    private fun turnoverPersonDataInspect(): Boolean {
        // Checks the same fields in the same order as the enterprise check, but reads
        // turnoverNewPersonBean. Only the name and phone prompts are worded differently.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.businessLicenseImgUrl)) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseName)) {
            Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseShortName)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择企业所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseAddress)) {
            Toast.makeText(this, "请输入企业详细地址", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseCode)) {
            Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseStartDate)) {
            Toast.makeText(this, "请选择营业执照生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseEndDate)) {
            Toast.makeText(this, "请选择营业执照截至时间", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        // For this type the name belongs to the operator (经营者), not the enterprise's legal person
        // (企业法人).
        if (TextUtils.isEmpty(turnoverNewPersonBean?.personName)) {
            Toast.makeText(this, "请输入经营者真实姓名", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.personPhone)) {
            Toast.makeText(this, "请输入经营者手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        // This must stay after the empty check so that an empty phone gets the prompt to enter a
        // number rather than the format error.
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.personPhone)) {
            Toast.makeText(this, "经营者手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
