/*
 * Handles the bank list response: the parsed list replaces the activity's optionsBankItems and is
 * copied into searchBankList, which the picker confirm check uses. With showPickerView set, the
 * picker opens at once. Otherwise the list is scanned off the main thread for the bank whose full
 * name equals name. A match is written to the deposit bank field and to the bean for the current
 * enterpriseType.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.widget.TextView

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * name is only read when showPickerView is false.
 */
class BankDataCallback(private val activity: TurnoverInfoStepTwoActivity,private val showPickerView: Boolean,private val name: String) : RequestListener<JSONObject> {
    override fun onSuccess(jsonObject: JSONObject?) {
        activity.mLoadingDialog?.dismiss()
        val bean = Gson().fromJson(jsonObject.toString(), SelectBankBean::class.java)
        val data: List<SelectBankBean.BankBean> = bean.data
        activity.optionsBankItems = data
        // Clearing before addAll resets any earlier search filter to the full list.
        activity.searchBankList.clear()
        activity.searchBankList.addAll(activity.optionsBankItems)
        //请求完成后弹出选项选择器
        if (showPickerView)
            activity.showBankPickerView()
        else {
            // The loading dialog is shown again for the background lookup and dismissed in onNext
            // or onError.
            activity.mLoadingDialog?.show()
            // The scan runs on an io thread and results are delivered on the main thread, where
            // the views are updated.
            Observable.create(object :ObservableOnSubscribe<SelectBankBean.BankBean>{
                override fun subscribe(e: ObservableEmitter<SelectBankBean.BankBean>) {
                    for (datum in activity.optionsBankItems) {
                        // This is an exact string comparison, so a name that differs only by
                        // spacing or case matches nothing.
                        if (datum.bankFullName == name) {
                            e.onNext(datum)
                            break
                        }
                    }
                    e.onNext(SelectBankBean.BankBean())
                }

            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<SelectBankBean.BankBean>{
                    override fun onNext(t: SelectBankBean.BankBean) {
                        // A bean with a null or empty bankFullName changes neither the field nor
                        // the beans, but still closes the loading dialog.
                        if (!TextUtils.isEmpty(t.bankFullName)) {
                            activity.findViewById<TextView>(R.id.tv_deposit_bank).text = t.bankFullName
                            // Only one of the three beans is written, chosen by enterpriseType;
                            // any other value updates only the text field.
                            when (activity.enterpriseType) {
                                1 -> {
                                    activity.turnoverNewPersonBean?.bankName = t.bankFullName
                                    activity.turnoverNewPersonBean?.bankId = t.id
                                }
                                2 -> {
                                    activity.turnoverNewEnterpriseBean?.bankName = t.bankFullName
                                    activity.turnoverNewEnterpriseBean?.bankId = t.id
                                }
                                3 -> {
                                    activity.turnoverNewSmallEnterpriseBean?.bankName = t.bankFullName
                                    activity.turnoverNewSmallEnterpriseBean?.bankId = t.id
                                }
                            }
                        }
                        activity.mLoadingDialog?.dismiss()
                    }

                    override fun onError(e: Throwable) {
                        activity.mLoadingDialog?.dismiss()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {}

                })
        }
    }

    override fun onError(errorMsg: String?) {
        activity.mLoadingDialog?.dismiss()
    }
}
