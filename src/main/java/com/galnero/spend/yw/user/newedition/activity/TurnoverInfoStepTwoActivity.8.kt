package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.widget.Toast
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.utils.VerifyConstUtils

// Form checks for the personal data set and the small enterprise data set.
// Each check shows a message and returns false on the first missing or invalid field.
class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    /**
     * Starts false, so both checks fail at the agreement step until this is set to true.
     */
    private var isAgreement = false
    /**
     * While this is null, every safe-call field read is null and TextUtils.isEmpty treats it as
     * empty, so the check stops at the first bank-card field.
     */
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    /**
     * Checks personal fields in a fixed order and reports only the first failure. The order
     * decides which message the user sees.
     */
    private fun turnoverPersonDataInspect(): Boolean {
        // The agreement is checked before any field and is shown in a dialog instead of a toast,
        // so it blocks the form even when every field is filled.
        if (!isAgreement) {
            val freezeDialog = TurnoverFreezeDialog(this)
            freezeDialog.show()
            freezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        // TextUtils.isEmpty is true for null or zero length only, so a value of spaces passes
        // every presence check here.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardFrontUrl)) {
            Toast.makeText(this, "请上传银行卡正面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardReverseUrl)) {
            Toast.makeText(this, "请上传银行卡反面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardCode)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The empty check above runs first, so verifyPhone only gets a non-empty number and the
        // user sees "missing" before "bad format".
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // The agreement upload is checked separately from isAgreement: ticking the agreement does
        // not satisfy this field.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }

        if (TextUtils.isEmpty(turnoverNewPersonBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }

        if (TextUtils.isEmpty(turnoverNewPersonBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        // Same order as the bank phone: presence first, then format.
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Mirrors turnoverPersonDataInspect field by field, with the same order and messages. Keep
     * both in step when adding or reordering a check.
     */
    private fun turnoverSmallEnterpriseDataInspect(): Boolean {
        if (!isAgreement) {
            val freezeDialog = TurnoverFreezeDialog(this)
            freezeDialog.show()
            freezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardFrontUrl)) {
            Toast.makeText(this, "请上传银行卡正面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardReverseUrl)) {
            Toast.makeText(this, "请上传银行卡反面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardCode)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // Reached only when the agreement is accepted and every field is present and both phone
        // numbers pass verifyPhone.
        return true
    }
}
