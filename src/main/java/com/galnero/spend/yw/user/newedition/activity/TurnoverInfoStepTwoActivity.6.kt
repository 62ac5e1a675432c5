package com.galnero.spend.yw.user.newedition.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean.BankBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.LoadingDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

// This file is one part of the class TurnoverInfoStepTwoActivity. It covers the
// province/city picker, the bank and branch-bank pickers, loading bank lists
// from the server, and searching banks. The member below is declared elsewhere
// in the class and is used here:
//   private fun showBranchBankPickerView()
class TurnoverInfoStepTwoActivity : NewBaseActivity() {

    private var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null
    private var optionsPickerViewBank: OptionsPickerView<BankBean>? = null

    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    private var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    /**
     * Selects which bean receives picker results: 1 person, 2 enterprise, 3 small enterprise. The
     * default of -1 matches none, so selections only update the on-screen text.
     */
    private var enterpriseType = -1

    private var options1Items: MutableList<JsonBean> = ArrayList()
    /**
     * Indexed as [province][city], in parallel with options1Items.
     */
    private val options2Items: MutableList<ArrayList<JsonBean>> = ArrayList()
    /**
     * Indexed as [province][city][area], in parallel with options2Items.
     */
    private val options3Items: MutableList<ArrayList<ArrayList<JsonBean>>> = ArrayList()
    private var mLoadingDialog: LoadingDialog? = null

    private var optionsBankItems: MutableList<BankBean> = ArrayList()
    /**
     * Holds what the bank picker currently shows. It is either a copy of optionsBankItems or a
     * filtered subset of it.
     */
    private var searchBankList = ArrayList<BankBean>()
    private var optionsBranchBankItems: MutableList<BankBean> = ArrayList()
    private var searchBranchBankList = ArrayList<BankBean>()

    private var bankDisposable: Disposable? = null

    private fun showPickerView() {
        // The picker is built only once. Later calls just show it again, with the same three lists
        // passed by reference.
        if (optionsPickerViewCity == null) {
            optionsPickerViewCity = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, _ ->

                    val opt1tx = if (options1Items.size > 0) options1Items[options1].pickerViewText
                    else ""

                    // A province with no cities yields an empty city name instead of an
                    // out-of-range index.
                    val opt2tx = if (options2Items.size > 0 && options2Items[options1].size > 0)
                        options2Items[options1][options2].name
                    else ""

                    // Here options2Items is checked for size while options3Items is indexed. This
                    // relies on the two lists having one entry per province each.
                    val opt3tx =
                        if (options2Items.size > 0 && options3Items[options1].size > 0 && (options3Items[options1][options2].size > 0))
                            options3Items[options1][options2][options3].name
                        else ""

                    // The parts are joined with no separator. For example, "A", "B" and "C" become
                    // "ABC", and missing levels simply drop out.
                    val tx = "$opt1tx$opt2tx$opt3tx"

                    // Each bean type gets the same three address fields. The ?. calls skip any
                    // bean that was never set.
                    when (enterpriseType) {
                        1 -> {
                            turnoverNewPersonBean?.bankProvince = opt1tx
                            turnoverNewPersonBean?.bankCity = opt2tx
                            turnoverNewPersonBean?.bankArea = opt3tx
                        }
                        2 -> {
                            turnoverNewEnterpriseBean?.bankProvince = opt1tx
                            turnoverNewEnterpriseBean?.bankCity = opt2tx
                            turnoverNewEnterpriseBean?.bankArea = opt3tx
                        }
                        3 -> {
                            turnoverNewSmallEnterpriseBean?.bankProvince = opt1tx
                            turnoverNewSmallEnterpriseBean?.bankCity = opt2tx
                            turnoverNewSmallEnterpriseBean?.bankArea = opt3tx
                        }
                        else -> {

                        }
                    }

                    val tvOptions = findViewById<TextView>(R.id.tv_bank_address)
                    tvOptions.text = tx
                }
            )
                .setTitleText("请选择城市")
                .setDividerColor(resources.getColor(R.color.bg_all))
                .setTextColorCenter(resources.getColor(R.color.text_33))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.4f)
                .setLayoutRes(R.layout.layout_picker_city) {
                    //自定义布局
                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    val ivClean = it.findViewById<ImageView>(R.id.iv_clean)
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_sure)

                    tvTitle.text = "请选择城市"
                    tvSubmit.text = "确定"
                    tvSubmit.setOnClickListener {
                        // returnData fires the select listener with the current wheel positions,
                        // so it has to run before dismiss.
                        optionsPickerViewCity?.returnData()
                        optionsPickerViewCity?.dismiss()
                    }
                    // Closing this way dismisses without returning data, so the address and the
                    // bean are left unchanged.
                    ivClean.setOnClickListener { optionsPickerViewCity?.dismiss() }

                }
                .build()

            if (optionsPickerViewCity != null) {
                optionsPickerViewCity?.setPicker(
                    this.options1Items,
                    this.options2Items,
                    this.options3Items
                )
            }
        }

        if (optionsPickerViewCity != null) {
            optionsPickerViewCity?.show()
        }
    }


    private fun getBankData(optionId: Int?, isShowAllBank: Boolean, bankName: String) {
        // An optionId of 0 asks for top-level banks, which are cached in optionsBankItems. Any
        // other value, including null, loads the branch banks under that id.
        if (optionId == 0) {
            // When the bank list is already cached, no request is made and the lookup runs against
            // the cached items.
            if (optionsBankItems.isNotEmpty()) {
                if (isShowAllBank) {
                    showBankPickerView()
                } else {
                    // The name lookup runs off the main thread, and the result is applied on the
                    // main thread because it touches views.
                    mLoadingDialog?.show()
                    Observable.create<BankBean> { emitter ->
                        for (item in optionsBankItems) {
                            if (item.bankFullName == bankName) {
                                emitter.onNext(item)
                                // Stopping at the first match means only that bank is written into
                                // the bean before the empty sentinel follows.
                                break
                            }
                        }

                        // The trailing empty BankBean guarantees at least one onNext even when no
                        // name matches, so the loading dialog is always dismissed; onNext skips a
                        // bean whose bankFullName is empty.
                        emitter.onNext(BankBean())
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<BankBean> {
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: BankBean) {
                                if (!TextUtils.isEmpty(t.bankFullName)) {
                                    val tvDepositBank =
                                        findViewById<TextView>(R.id.tv_deposit_bank)
                                    tvDepositBank.text = t.bankFullName

                                    when (enterpriseType) {
                                        1 -> {
                                            turnoverNewPersonBean?.bankName = t.bankFullName
                                            turnoverNewPersonBean?.bankId = t.id
                                        }
                                        2 -> {
                                            turnoverNewEnterpriseBean?.bankName = t.bankFullName
                                            turnoverNewEnterpriseBean?.bankId = t.id
                                        }
                                        3 -> {
                                            turnoverNewSmallEnterpriseBean?.bankName =
                                                t.bankFullName
                                            turnoverNewSmallEnterpriseBean?.bankId = t.id
                                        }
                                        else -> {

                                        }
                                    }
                                }
                                mLoadingDialog?.dismiss()
                            }

                            override fun onError(e: Throwable) {
                                mLoadingDialog?.dismiss()
                            }
                        })
                }
            } else {
                mLoadingDialog?.show()
                val map = HashMap<String, Any>()
                // The id goes to the server as its string form, so 0 is sent as "0".
                map["parentId"] = optionId.toString()
                HttpConnection.CommonRequest(
                    false,
                    URLConst.LIST_BANK_NAME,
                    map,
                    null,
                    object : RequestListener<JSONObject> {
                        override fun onSuccess(t: JSONObject?) {
                            mLoadingDialog?.dismiss()
                            val bankBean = Gson().fromJson(t.toString(), SelectBankBean::class.java)
                            // The response replaces the full list, and searchBankList gets a
                            // separate copy so that filtering never shrinks the full list.
                            optionsBankItems = bankBean.data
                            searchBankList.clear()
                            searchBankList.addAll(optionsBankItems)

                            if (isShowAllBank) {
                                showBankPickerView()
                            } else {
                                // The dialog was dismissed when the response arrived and is shown
                                // again for the name lookup. onNext or onError dismisses it.
                                mLoadingDialog?.show()
                                Observable.create<BankBean> { emitter ->
                                    for (item in optionsBankItems) {
                                        // Every bank whose name matches is emitted, so the last
                                        // match is the one left in tv_deposit_bank and the bean.
                                        if (item.bankFullName == bankName) {
                                            emitter.onNext(item)
                                        }
                                    }

                                    emitter.onNext(BankBean())
                                }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<BankBean> {
                                        override fun onComplete() {

                                        }

                                        override fun onSubscribe(d: Disposable) {
                                            // The handle is kept so that typing in the bank search
                                            // box disposes this lookup before it writes its
                                            // result.
                                            bankDisposable = d
                                        }

                                        override fun onNext(t: BankBean) {
                                            if (!TextUtils.isEmpty(t.bankFullName)) {
                                                val tvDepositBank =
                                                    findViewById<TextView>(R.id.tv_deposit_bank)
                                                tvDepositBank.text = t.bankFullName

                                                when (enterpriseType) {
                                                    1 -> {
                                                        turnoverNewPersonBean?.bankName =
                                                            t.bankFullName
                                                        turnoverNewPersonBean?.bankId = t.id
                                                    }
                                                    2 -> {
                                                        turnoverNewEnterpriseBean?.bankName =
                                                            t.bankFullName
                                                        turnoverNewEnterpriseBean?.bankId = t.id
                                                    }
                                                    3 -> {
                                                        turnoverNewSmallEnterpriseBean?.bankName =
                                                            t.bankFullName
                                                        turnoverNewSmallEnterpriseBean?.bankId =
                                                            t.id
                                                    }
                                                    else -> {

                                                    }
                                                }
                                            }
                                            mLoadingDialog?.dismiss()
                                        }

                                        override fun onError(e: Throwable) {
                                            mLoadingDialog?.dismiss()
                                        }
                                    })
                            }
                        }

                        override fun onError(msg: String?) {
                            mLoadingDialog?.dismiss()
                        }
                    })
            }
        } else {
            mLoadingDialog?.show()
            val map = HashMap<String, Any>()
            map["parentId"] = optionId.toString()
            HttpConnection.CommonRequest(
                false,
                URLConst.LIST_BANK_NAME,
                map,
                null,
                object : RequestListener<JSONObject> {
                    override fun onSuccess(t: JSONObject?) {
                        mLoadingDialog?.dismiss()
                        val bankBean = Gson().fromJson(t.toString(), SelectBankBean::class.java)
                        // Branch banks are kept apart from top-level banks, so loading branches
                        // leaves the cached bank list and its search intact.
                        optionsBranchBankItems = bankBean.data
                        searchBranchBankList.clear()
                        searchBranchBankList.addAll(optionsBranchBankItems)
                        // The branch picker is opened only after a successful response, so a
                        // failed request shows nothing beyond dismissing the dialog.
                        showBranchBankPickerView()
                    }

                    override fun onError(msg: String?) {
                        mLoadingDialog?.dismiss()
                    }
                })
        }
    }

    fun showBankPickerView() {
        if (optionsPickerViewBank == null) {
            // options1 indexes searchBankList, which is the filtered list currently shown, not
            // optionsBankItems, so positions match what the user sees.
            optionsPickerViewBank = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->

                if (searchBankList.size > 0) {
                    val tvDepositBank = findViewById<TextView>(R.id.tv_deposit_bank)
                    tvDepositBank.text = searchBankList[options1].bankFullName
                    when (enterpriseType) {
                        1 -> {
                            turnoverNewPersonBean?.bankName = searchBankList[options1].bankFullName
                            turnoverNewPersonBean?.bankId = searchBankList[options1].id
                        }
                        2 -> {
                            turnoverNewEnterpriseBean?.bankName =
                                searchBankList[options1].bankFullName
                            turnoverNewEnterpriseBean?.bankId = searchBankList[options1].id
                        }
                        3 -> {
                            turnoverNewSmallEnterpriseBean?.bankName =
                                searchBankList[options1].bankFullName
                            turnoverNewSmallEnterpriseBean?.bankId = searchBankList[options1].id
                        }
                        else -> {

                        }
                    }
                }
            })
                .setDividerColor(resources.getColor(R.color.bg_all))
                .setTextColorCenter(resources.getColor(R.color.text_33))
                .setLayoutRes(R.layout.layout_picker_bank) { it ->

                    val etSearch = it.findViewById<EditText>(R.id.et_search_bank)
                    etSearch.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Disposes the pending name lookup or the previous search, so that a
                            // slower older filter cannot overwrite the picker after a newer
                            // keystroke.
                            if (bankDisposable?.isDisposed == false) {
                                bankDisposable?.dispose()
                            }

                            // A non-empty query filters the list. An empty one re-shows
                            // searchBankList without filtering.
                            if (s.toString().isNotEmpty()) {
                                searchBank(s.toString())
                            } else {
                                optionsPickerViewBank?.setPicker(searchBankList)
                                optionsPickerViewBank?.show()
                            }
                        }
                    })


                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    val ivClean = it.findViewById<ImageView>(R.id.iv_clean)
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_sure)

                    tvTitle.text = "存款银行"
                    tvSubmit.text = "确定"
                    tvSubmit.setOnClickListener {
                        // returnData comes before dismiss so the selection is delivered while the
                        // picker still holds its positions.
                        optionsPickerViewBank?.returnData()
                        optionsPickerViewBank?.dismiss()
                    }
                    ivClean.setOnClickListener { optionsPickerViewBank?.dismiss() }
                }
                .setLineSpacingMultiplier(2.4f)
                .setContentTextSize(16)
                .build()


            if (optionsPickerViewBank != null) {
                // This passes the same list instance that searchBank clears and refills.
                optionsPickerViewBank?.setPicker(this.searchBankList)
            }
        }

        if (optionsPickerViewBank != null) {
            optionsPickerViewBank?.show()
        }
    }

    private fun searchBank(search: String) {
        bankDisposable =
            Observable.create<MutableList<BankBean>> { emitter ->
                searchBankList.clear()
                for (item in optionsBankItems) {
                    // Matching is a case-sensitive substring test, so typing "Bank" also matches
                    // names that only contain it in the middle.
                    if (item.bankFullName.contains(search)) {
                        searchBankList.add(item)
                    }
                }

                // The same list instance is emitted, so the picker and the select listener read
                // identical contents.
                emitter.onNext(searchBankList)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<MutableList<BankBean>> {
                    override fun accept(t: MutableList<BankBean>?) {
                        optionsPickerViewBank?.setPicker(t)
                        optionsPickerViewBank?.show()
                    }
                })
    }

}
