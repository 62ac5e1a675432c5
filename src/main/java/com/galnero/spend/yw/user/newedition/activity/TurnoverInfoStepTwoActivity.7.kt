package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.utils.VerifyConstUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Second step of the turnover form, where the branch bank is picked and one of three bean types is
 * filled in, chosen by enterpriseType.
 */
class TurnoverInfoStepTwoActivity : NewBaseActivity() {

    var optionsPickerViewBranchBank: OptionsPickerView<SelectBankBean.BankBean>? = null

    /**
     * Full branch list that every keyword search filters; it is never changed here.
     */
    private var optionsBranchBankItems: List<SelectBankBean.BankBean> = ArrayList()

    /**
     * Current picker data; the picker's selected index points into this list.
     */
    var searchBranchBankList = ArrayList<SelectBankBean.BankBean>()

    private var isAgreement = false

    var turnoverNewPersonBean: TurnoverNewPersonBean? = null

    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null

    var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    // 1为个人 2传统企业 3小微企业
    var enterpriseType = -1

    /**
     * Handle of the most recent keyword search; each search overwrites it.
     */
    var branchBankDisposable: Disposable? = null

    // 展示支行选择器
    private fun showBranchBankPickerView() {
        // The picker is built once and reused; later calls only replace its data through
        // setPicker.
        if (null == optionsPickerViewBranchBank) {
            //条件选择器的加载
            optionsPickerViewBranchBank =
                OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        //返回的分别是三个级别的选中位置
                        if (searchBranchBankList.size > 0) {
                            findViewById<TextView>(R.id.tv_account_opening_branch).text =
                                searchBranchBankList[options1].bankFullName
                            // Only the bean matching enterpriseType gets the branch. With the
                            // default -1 only the TextView changes, and a null bean is skipped by
                            // the safe call.
                            when (enterpriseType) {
                                1 -> {
                                    turnoverNewPersonBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewPersonBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                                2 -> {
                                    turnoverNewEnterpriseBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewEnterpriseBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                                3 -> {
                                    turnoverNewSmallEnterpriseBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewSmallEnterpriseBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                            }

                        }
                    }
                })
                    .setDividerColor(resources.getColor(R.color.bg_all))
                    .setTextColorCenter(resources.getColor(R.color.text_33))
                    .setLayoutRes(R.layout.layout_picker_bank,
                        TurnoverInfoStepTwoActivityBranchBankLayoutListener(this))
                    .setLineSpacingMultiplier(2.4f)
                    .setContentTextSize(16)
                    .build()
        }
        //为了可以刷新数据
        optionsPickerViewBranchBank?.setPicker(searchBranchBankList)
        //弹出选择器
        optionsPickerViewBranchBank?.show()
    }

    // 按关键字筛选支行并刷新选择器
    internal fun searchBranchBank(keyword: String) {
        // Substring match, case sensitive; an empty keyword keeps every branch. The same list
        // object is cleared and refilled on each search, so the picker always holds that one
        // instance.
        branchBankDisposable = Observable.create<ArrayList<SelectBankBean.BankBean>> { e ->
            searchBranchBankList.clear()
            for (bankBean in optionsBranchBankItems) {
                val keyName = bankBean.bankFullName
                if (keyName.contains(keyword)) {
                    searchBranchBankList.add(bankBean)
                }
            }
            e.onNext(searchBranchBankList)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                optionsPickerViewBranchBank?.setPicker(list)
                // Shown again after setPicker so the open picker displays the filtered entries.
                optionsPickerViewBranchBank?.show()
            }
    }

    // 企业开通三方核对
    internal fun turnoverEnterpriseDataInspect(): Boolean {
        // The agreement is checked before any field and reported in a dialog instead of a toast.
        if (!isAgreement) {
            val turnoverFreezeDialog = TurnoverFreezeDialog(this)
            turnoverFreezeDialog.show()
            turnoverFreezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        // Checks run in screen order and stop at the first failure, so only one message shows at a
        // time. A null bean makes every isEmpty true, so it fails here.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankCardCode)) {
            Toast.makeText(this, "请输入开户账号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The format is checked only after the empty check, so a blank number gets its own
        // message.
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传开户许可证或者印签卡照片", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        // Last check; returning true means every required field and upload is present.
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
