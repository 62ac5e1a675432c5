package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.AppBus
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean.BankBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.ui.webview.WebViews
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_turnover_info_step_two.*

// 转账进件信息第二页
class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    companion object {
        const val BANK_FRONT = 1001
        const val BANK_REVERSE = 1002
        const val CLIENT_AGREEMENT = 1003
        const val PERSON_AND_CARD = 1006
        const val SIGNATURE = 1007
        const val DOOR_HEAD = 1008
        const val ENVIRONMENT_ONE = 1009
        const val ENVIRONMENT_TWO = 1010
        const val DOWNLOAD_CLIENT_AGREEMENT = 2001
    }

    private var isAgreement = false
    private var isCityLoaded = false

    var enterpriseType = -1

    private val compositeDisposable = CompositeDisposable()

    var mLoadingDialog: LoadingDialog? = null
    var yinShengSelectAreaDialog: YinShengSelectAreaDialog? = null

    var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    var optionsPickerViewBank: OptionsPickerView<BankBean>? = null
    var optionsBankItems: List<BankBean> = ArrayList()
    var searchBankList = ArrayList<BankBean>()
    var optionsPickerViewBranchBank: OptionsPickerView<BankBean>? = null

    private var optionsBranchBankItems: List<BankBean> = ArrayList()
    var searchBranchBankList = ArrayList<BankBean>()
    var bankDisposable: Disposable? = null

    var branchBankDisposable: Disposable? = null

    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()

    private var resultMessage = ""
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null

    private val pictureSize = 1228

    override fun initView() {
        // 获取上个页面传过来的数据
        if (intent.extras != null) {
            // A missing extra falls back to -1. That value matches no branch below, so no bean is
            // loaded and bt_sure never gets past the bank check.
            enterpriseType = intent.extras?.getInt("enterpriseType", -1) ?: -1
            resultMessage = intent.extras?.getString("resultMessage", "") ?: ""
            // The error banner appears only for a non-empty message. Tapping it opens the freeze
            // dialog with the same text.
            if (!TextUtils.isEmpty(resultMessage)) {
                tv_error.text = resultMessage
                cl_error_hint_two.visibility = View.VISIBLE
            }
        }
        tvTitle.text = "开通账户申请"
        // 加载中
        mLoadingDialog = LoadingDialog(this)
        // post runs after the first layout pass. Before that, tv_idCard_type_hint.width is still 0
        // and would zero every other hint. The scroll view is made visible only at the end, once
        // widths and type-specific visibility are set, so the form never shows half-adjusted.
        tv_idCard_type_hint.post {
            // 根据证件类型提示的宽度设置其他提示文字宽度，保证输入框对应一致
            tv_deposit_bank_hint.width = tv_idCard_type_hint.width
            tv_bank_address_hint.width = tv_idCard_type_hint.width
            tv_account_opening_branch_hint.width = tv_idCard_type_hint.width
            tv_bank_card_code_hint.width = tv_idCard_type_hint.width
            tv_person_phone_hint.width = tv_idCard_type_hint.width
            // Types 1 and 3 hide the signature and show the bank card photos. Any other value,
            // including 2 and the default -1, does the reverse and labels the field as an account
            // number.
            if (enterpriseType == 1 || enterpriseType == 3) {
                tv_signature_hint.visibility = View.GONE
                iv_signature.visibility = View.GONE
                tv_bank_card_code_hint.text = "银行卡号"
            } else {
                tv_bank_img_hint.visibility = View.GONE
                ll_bank_img.visibility = View.GONE
                tv_bank_card_code_hint.text = "开户账户"
            }
            sv_turnover_info_step_two.visibility = View.VISIBLE
        }

        // The query event is posted before finish, so it is sent while this page still exists.
        rl_btn_bar_left.setOnClickListener {
            AppBus.getInstance().post(Event.QueryTurnoverInfoFormDb())
            finish()
        }

        cl_error_hint_two.setOnClickListener {
            val dialog = TurnoverFreezeDialog(this)
            dialog.show()
            dialog.setText(resultMessage)
        }

        // The flag and the check icon are flipped together, so the icon always reflects
        // isAgreement.
        imgCheck.setOnClickListener {
            if (isAgreement) {
                isAgreement = false
                imgCheck.setImageResource(R.mipmap.grzx_moren_yuedu)
            } else {
                isAgreement = true
                imgCheck.setImageResource(R.mipmap.grzx_grxx_xuanzhong)
            }
        }

        tv_client_agreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "url",
                "https://www.shop.example/h5/app/userAgreement.html"
            )
            bundle.putBoolean("isShare", false)
            bundle.putString("title", "")
            IntentUtils.startActivity(this, WebViews::class.java, bundle)
        }

        iv_bank_front.setOnClickListener {
            selectPic(BANK_FRONT)
        }

        iv_bank_reverse.setOnClickListener {
            selectPic(BANK_REVERSE)
        }

        iv_person_and_card.setOnClickListener {
            selectPic(PERSON_AND_CARD)
        }

        iv_signature.setOnClickListener {
            selectPic(SIGNATURE)
        }

        iv_door_head.setOnClickListener {
            selectPic(DOOR_HEAD)
        }

        iv_environment_one.setOnClickListener {
            selectPic(ENVIRONMENT_ONE)
        }

        iv_environment_two.setOnClickListener {
            selectPic(ENVIRONMENT_TWO)
        }

        tv_deposit_bank.setOnClickListener {
            getBankData(0, true, "")
        }

        tv_bank_address.setOnClickListener {
            // The field is cleared so a fresh area dialog is built on each tap rather than reusing
            // the previous one.
            yinShengSelectAreaDialog = null
            getAreaYinshengEpay("000002", 2)
        }

        tv_account_opening_branch.setOnClickListener {
            // Branch lookup goes ahead when no bean is loaded for the type, or when the bean's
            // bankId is non-zero. The toast appears only when a bean exists with bankId 0. With
            // enterpriseType -1 every branch fails, so the toast always shows.
            if (enterpriseType == 1 && (turnoverNewPersonBean == null || turnoverNewPersonBean?.bankId != 0)) {
                getBankData(turnoverNewPersonBean?.bankId, true, "")
            } else {
                if (enterpriseType == 2 && (turnoverNewEnterpriseBean == null || turnoverNewEnterpriseBean?.bankId != 0)) {
                    getBankData(turnoverNewEnterpriseBean?.bankId, true, "")
                } else {
                    if (enterpriseType == 3 && (turnoverNewSmallEnterpriseBean == null || turnoverNewSmallEnterpriseBean?.bankId != 0)) {
                        getBankData(
                            turnoverNewSmallEnterpriseBean?.bankId,
                            true,
                            ""
                        )
                    } else {
                        val toast = Toast.makeText(this, "请先选择开户银行", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }

        // The typed fields are copied into the bean and the event is posted on every tap, before
        // the checks below. Listeners therefore get the edits even when validation stops
        // navigation.
        bt_sure.setOnClickListener {
            when (enterpriseType) {
                1 -> {
                    // A local val shadows the mutable property so it can be smart-cast to non-null
                    // inside the block.
                    val turnoverNewPersonBean = turnoverNewPersonBean
                    if (turnoverNewPersonBean != null) {
                        turnoverNewPersonBean.alias = edt_bank_branch_alias.text.toString().trim()
                        turnoverNewPersonBean.cardNo = edt_bank_card_code.text.toString().trim()
                        turnoverNewPersonBean.bankReservePhone =
                            edt_person_phone.text.toString().trim()
                        AppBus.getInstance().post(
                            Event.TurnoverNewPersonAction(
                                turnoverNewPersonBean
                            )
                        )
                    }
                }
                2 -> {
                    val turnoverNewEnterpriseBean = turnoverNewEnterpriseBean
                    if (turnoverNewEnterpriseBean != null) {
                        turnoverNewEnterpriseBean.bankAccountAlias =
                            edt_bank_branch_alias.text.toString().trim()
                        turnoverNewEnterpriseBean.bankAccountNum =
                            edt_bank_card_code.text.toString().trim()
                        turnoverNewEnterpriseBean.legalBankReservePhone =
                            edt_person_phone.text.toString().trim()
                        AppBus.getInstance().post(
                            Event.TurnoverNewEnterpriseAction(
                                turnoverNewEnterpriseBean
                            )
                        )
                    }
                }
                3 -> {
                    val turnoverNewSmallEnterpriseBean = turnoverNewSmallEnterpriseBean
                    if (turnoverNewSmallEnterpriseBean != null) {
                        turnoverNewSmallEnterpriseBean.bankCardAlias =
                            edt_bank_branch_alias.text.toString().trim()
                        turnoverNewSmallEnterpriseBean.bankCardNum =
                            edt_bank_card_code.text.toString().trim()
                        turnoverNewSmallEnterpriseBean.bankReservePhone =
                            edt_person_phone.text.toString().trim()

                        AppBus.getInstance()
                            .post(
                                Event.TurnoverNewSmallEnterpriseAction(
                                    turnoverNewSmallEnterpriseBean
                                )
                            )
                    }
                }
            }

            // 当前类型所选的开户银行
            val bankId = when (enterpriseType) {
                1 -> turnoverNewPersonBean?.bankId
                2 -> turnoverNewEnterpriseBean?.bankId
                3 -> turnoverNewSmallEnterpriseBean?.bankId
                else -> null
            }

            when {
                // Checks run in this order and only the first failing one shows a toast. A missing
                // bean, bankId 0, or an enterpriseType outside 1..3 all stop here.
                bankId == null || bankId == 0 -> {
                    val toast = Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT)
                    toast.show()
                }
                edt_bank_branch_alias.text.toString().trim().isEmpty() -> {
                    val toast = Toast.makeText(this, "请填写开户支行", Toast.LENGTH_SHORT)
                    toast.show()
                }
                edt_bank_card_code.text.toString().trim().isEmpty() -> {
                    val toast = Toast.makeText(this, "请填写银行卡号", Toast.LENGTH_SHORT)
                    toast.show()
                }
                edt_person_phone.text.toString().trim().isEmpty() -> {
                    val toast = Toast.makeText(this, "请填写银行预留手机号", Toast.LENGTH_SHORT)
                    toast.show()
                }
                else -> {
                    // The bean passed as "entity" already holds the alias, card number and phone
                    // written at the top of this listener.
                    val intent = Intent(this, TurnoverInfoStepThreeActivity::class.java)
                    intent.putExtra("enterpriseType", enterpriseType)
                    when (enterpriseType) {
                        1 -> intent.putExtra("entity", turnoverNewPersonBean)
                        2 -> intent.putExtra("entity", turnoverNewEnterpriseBean)
                        3 -> intent.putExtra("entity", turnoverNewSmallEnterpriseBean)
                    }
                    startActivity(intent)
                }
            }
        }

        // Beans are read from the intent after the listeners are attached. This is fine because
        // every listener reads the properties only at click time. For a type outside 1..3 all
        // three beans stay null.
        when (enterpriseType) {
            1 -> {
                turnoverNewPersonBean = intent.extras?.getParcelable("entity")
                fillUiPersonData()
            }
            2 -> {
                turnoverNewEnterpriseBean = intent.extras?.getParcelable("entity")
                fillUiEnterpriseData()
            }
            3 -> {
                turnoverNewSmallEnterpriseBean = intent.extras?.getParcelable("entity")
                fillUiSmallEnterpriseData()
            }
        }
    }
}
