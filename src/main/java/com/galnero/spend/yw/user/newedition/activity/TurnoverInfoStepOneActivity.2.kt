package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import kotlinx.android.synthetic.main.activity_turnover_info_step_one.*

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    // Type 3 is the small merchant form, which hides the business license and business info parts.
    var enterpriseType = -1// 1:个体、2:企业
    var mLoadingDialog: LoadingDialog? = null
    private var mLoadingDialog2: LoadingDialog? = null
    private var dateType = -1
    private var resultMessage = ""
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    var yinShengSelectAreaDialog: YinShengSelectAreaDialog? = null

    override fun initView() {
        if (intent.extras != null) {
            // Defaults to -1 when the extra is absent. With -1, no query runs and Next does
            // nothing.
            enterpriseType = intent.extras?.getInt("enterpriseType", -1) ?: -1
            resultMessage = intent.extras?.getString("resultMessage", "") ?: ""
        }
        tvTitle.text = "开通账户申请"
        when (enterpriseType) {
            3 -> {
                // Posted so this label has been laid out before its width is read; read any
                // earlier and the width would still be zero.
                tv_person_phone_hint.post {
                    tv_business_info_hint.visibility = View.GONE
                    tv_business_license_title_hint.visibility = View.GONE
                    iv_business_license.visibility = View.GONE
                    ll_business_info.visibility = View.GONE
                    ll__business_type_mini.visibility = View.VISIBLE
                    v_business_type_mini.visibility = View.VISIBLE
                    // Lines up the label column of the small-merchant form on the phone label's
                    // width.
                    tv_business_type_hint_mini.width = tv_person_phone_hint.width
                    tv_person_name_hint.width = tv_person_phone_hint.width
                    tv_person_code_hint.width = tv_person_phone_hint.width
                    tv_person_start_date_hint.width = tv_person_phone_hint.width
                    tv_person_date_hint.width = tv_person_phone_hint.width
                    tv_person_end_date_hint.width = tv_person_phone_hint.width
                    tv_manage_info_hint.text = "填写个人信息"
                    tv_idcard_hint.text = "请上传个人身份证照片"
                    tv_business_type_mini.text = "小微商户"
                    tv_person_name_hint.text = "姓名"
                    tv_person_name.hint = "请输入真实姓名"
                    tv_person_phone.hint = "请输入个人手机号"
                    if (!TextUtils.isEmpty(resultMessage)) {
                        tv_error.text = resultMessage
                        cl_error_hint.visibility = View.VISIBLE
                    }
                    // The form is shown only once the labels are sized and the texts are set, so
                    // it never appears half set up.
                    sv_turnover_info_step_one.visibility = View.VISIBLE
                }
            }
            else -> {
                tv_business_license_title_hint.post {
                    // Other business types line up their labels on the license title's width
                    // instead, because that label stays visible here.
                    tv_business_type_hint.width = tv_business_license_title_hint.width
                    tv_business_name_hint.width = tv_business_license_title_hint.width
                    tv_business_short_name_hint.width = tv_business_license_title_hint.width
                    tv_business_city_hint.width = tv_business_license_title_hint.width
                    tv_business_address_hint.width = tv_business_license_title_hint.width
                    tv_business_code_hint.width = tv_business_license_title_hint.width
                    tv_business_license_hint.width = tv_business_license_title_hint.width
                    tv_business_end_date_hint.width = tv_business_license_title_hint.width
                    tv_person_name_hint.width = tv_business_license_title_hint.width
                    tv_person_code_hint.width = tv_business_license_title_hint.width
                    tv_person_start_date_hint.width = tv_business_license_title_hint.width
                    tv_person_date_hint.width = tv_business_license_title_hint.width
                    tv_person_end_date_hint.width = tv_business_license_title_hint.width
                    tv_person_phone_hint.width = tv_business_license_title_hint.width
                    // An unknown type, such as -1 when the extra is missing, keeps the texts from
                    // the layout and sets no business type.
                    when (enterpriseType) {
                        1 -> {
                            tv_business_type.text = "个体商户"
                            tv_person_name_hint.text = "经营者姓名"
                            tv_person_name.hint = "请输入经营者真实姓名"
                            tv_person_phone.hint = "请输入经营者手机号"
                            tv_person_phone_hint.text = "经营者手机号"
                        }
                        2 -> {
                            tv_business_type.text = "企业商户"
                            tv_person_name_hint.text = "法人姓名"
                            tv_person_name.hint = "请输入企业法人真实姓名"
                            tv_person_phone.hint = "请输入企业法人手机号"
                            tv_person_phone_hint.text = "企业法人手机号"
                        }
                    }
                    if (!TextUtils.isEmpty(resultMessage)) {
                        tv_error.text = resultMessage
                        cl_error_hint.visibility = View.VISIBLE
                    }
                    sv_turnover_info_step_one.visibility = View.VISIBLE
                }
            }
        }
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog2 = LoadingDialog(this)
        iv_business_license.setOnClickListener {
            // Each image slot uses its own request code, so a picked picture can be matched to its
            // slot.
            selectPic(1003)
        }
        iv_idcard_person.setOnClickListener {
            selectPic(1001)
        }
        iv_idcard_emblem.setOnClickListener {
            selectPic(1002)
        }
        tv_business_date.setOnClickListener {
            // One picker serves all four date fields. dateType records which field it fills: 1
            // business start, 2 business end, 3 person start, 4 person end.
            dateType = 1
            initLunarPicker()
        }
        tv_business_end_date.setOnClickListener {
            dateType = 2
            initLunarPicker()
        }
        tv_person_start_date.setOnClickListener {
            dateType = 3
            initLunarPicker()
        }
        tv_person_end_date.setOnClickListener {
            dateType = 4
            initLunarPicker()
        }
        rl_btn_bar_left.setOnClickListener {
            finish()
        }
        cl_error_hint.setOnClickListener {
            val turnoverFreezeDialog = TurnoverFreezeDialog(this)
            turnoverFreezeDialog.show()
            turnoverFreezeDialog.setText(tv_error.text.toString())
        }
        tv_business_city.setOnClickListener {
            // Cleared before each fetch so a previous area dialog is not reused.
            yinShengSelectAreaDialog = null
            getAreaYinshengEpay("000002", 2)
        }
        rg_term_business_license.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_select_no -> {
                    // Choosing "no" clears the end date, so a date picked earlier does not stay
                    // behind in the hidden field.
                    tv_business_end_date.text = ""
                    v_business_end_date.visibility = View.GONE
                    ll_business_end_date.visibility = View.GONE
                }
                R.id.rb_select_yes -> {
                    v_business_end_date.visibility = View.VISIBLE
                    ll_business_end_date.visibility = View.VISIBLE
                }
            }
        }
        rg_idcard.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_idcard_select_no -> {
                    // Same as the license term: a hidden ID end date is cleared rather than kept.
                    tv_person_end_date.text = ""
                    ll_idcard_date.visibility = View.GONE
                }
                R.id.rb_idcard_select_yes -> {
                    ll_idcard_date.visibility = View.VISIBLE
                }
            }
        }
        bt_next.setOnClickListener {
            if (enterpriseType == 1) {
                // The form is saved before the check, so the bean passed on as "entity" holds what
                // is on screen now.
                saveTurnoverPersonDate()
                if (turnoverPersonDataInspect()) {
                    val bundle = Bundle()
                    bundle.putInt("enterpriseType", enterpriseType)
                    // The error message is passed on so step two gets the same message this screen
                    // received.
                    bundle.putString("resultMessage", resultMessage)
                    bundle.putParcelable("entity", turnoverNewPersonBean)
                    IntentUtils.startActivity(this@TurnoverInfoStepOneActivity, TurnoverInfoStepTwoActivity::class.java, bundle)
                }
            } else if (enterpriseType == 2) {
                saveTurnoverEnterpriseDate()
                if (turnoverEnterpriseDataInspect()) {
                    val bundle = Bundle()
                    bundle.putInt("enterpriseType", enterpriseType)
                    bundle.putString("resultMessage", resultMessage)
                    bundle.putParcelable("entity", turnoverNewEnterpriseBean)
                    IntentUtils.startActivity(this@TurnoverInfoStepOneActivity, TurnoverInfoStepTwoActivity::class.java, bundle)
                }
            } else if (enterpriseType == 3) {
                saveTurnoverSmallEnterpriseDate()
                if (turnoverSmallEnterpriseDataInspect()) {
                    val bundle = Bundle()
                    bundle.putInt("enterpriseType", enterpriseType)
                    bundle.putString("resultMessage", resultMessage)
                    bundle.putParcelable("entity", turnoverNewSmallEnterpriseBean)
                    IntentUtils.startActivity(this@TurnoverInfoStepOneActivity, TurnoverInfoStepTwoActivity::class.java, bundle)
                }
            }
        }
        // Runs last, after every listener is attached, so loaded data lands on a fully wired form.
        when (enterpriseType) {
            1 -> queryPerson(true)
            2 -> queryEnterprise(true)
            3 -> querySmallEnterprise(true)
        }
    }

}
