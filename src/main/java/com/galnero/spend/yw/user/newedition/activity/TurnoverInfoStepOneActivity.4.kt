package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean

/**
 * Fills step one of the turnover form from whichever bean is loaded. Both fill methods write to
 * the same ID card and phone views.
 */
class TurnoverInfoStepOneActivity : NewBaseActivity() {
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    internal var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null

    private fun fillUiSmallEnterpriseData() {
        findViewById<TextView>(R.id.tv_business_type_mini)
            .text = turnoverNewSmallEnterpriseBean?.enterpriseType

        // A null URL shows the fallback icon, and a failed load shows the error icon, so the slot
        // never stays blank. Glide.with(FragmentActivity) ties the request to this activity's
        // lifecycle.
        Glide.with(this as FragmentActivity).load(turnoverNewSmallEnterpriseBean?.idCardFrontUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_emblem))

        Glide.with(this as FragmentActivity).load(turnoverNewSmallEnterpriseBean?.idCardReverseUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_person))

        // The ID card fields are filled and shown only when both side codes are non-empty.
        // Otherwise ll_idcard_info keeps its layout visibility.
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardReverseUrlCode).not() && TextUtils.isEmpty(
                turnoverNewSmallEnterpriseBean?.idCardFrontUrlCode
            ).not()
        ) {
            findViewById<EditText>(R.id.tv_person_name)
                .setText(turnoverNewSmallEnterpriseBean?.personName)
            findViewById<EditText>(R.id.tv_person_code)
                .setText(turnoverNewSmallEnterpriseBean?.idCardCode)
            findViewById<TextView>(R.id.tv_person_start_date)
                .text = turnoverNewSmallEnterpriseBean?.idCardStartDate
            // A null idCardLimit becomes "" and matches neither branch. The radio buttons and
            // ll_idcard_date are then left as they were.
            if (turnoverNewSmallEnterpriseBean?.idCardLimit ?: "" == 1) {
                findViewById<RadioButton>(R.id.rb_fixation_time)
                    .isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date)
                    .visibility = View.VISIBLE
            } else if (turnoverNewSmallEnterpriseBean?.idCardLimit ?: "" == 2) {
                findViewById<RadioButton>(R.id.rb_long_time)
                    .isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date)
                    .visibility = View.GONE
            }

            // This runs whatever the limit is, so the end date is set even when its row is hidden.
            findViewById<TextView>(R.id.tv_person_end_date)
                .text = turnoverNewSmallEnterpriseBean?.idCardEndDate
            findViewById<LinearLayout>(R.id.ll_idcard_info)
                .visibility = View.VISIBLE
        }
        // This is outside the ID card check, so the phone is filled even when the ID card block is
        // skipped.
        findViewById<EditText>(R.id.tv_person_phone)
            .setText(turnoverNewSmallEnterpriseBean?.personPhone)
    }

    /**
     * Fills the business licence part of the form, then the same ID card and phone views as
     * fillUiSmallEnterpriseData.
     */
    private fun fillUiEnterpriseData() {
        Glide.with(this as FragmentActivity).load(turnoverNewEnterpriseBean?.businessLicenseImgUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_business_license))

        findViewById<TextView>(R.id.tv_business_type)
            .text = turnoverNewEnterpriseBean?.enterpriseType
        findViewById<EditText>(R.id.tv_business_name)
            .setText(turnoverNewEnterpriseBean?.enterpriseName)
        findViewById<EditText>(R.id.tv_business_short_name)
            .setText(turnoverNewEnterpriseBean?.enterpriseShortName)

        var address =
            turnoverNewEnterpriseBean?.enterpriseProvince + turnoverNewEnterpriseBean?.enterpriseCity + turnoverNewEnterpriseBean?.enterpriseArea
        // 任一部分缺失时会拼出 "null"，此时整个地址显示为空
        address =
            if (address.contains("null")) "" else address
        findViewById<TextView>(R.id.tv_business_city)
            .text = address
        findViewById<EditText>(R.id.tv_business_address)
            .setText(turnoverNewEnterpriseBean?.enterpriseAddress)
        findViewById<EditText>(R.id.tv_business_code)
            .setText(turnoverNewEnterpriseBean?.licenseCode)
        findViewById<TextView>(R.id.tv_business_date)
            .text = turnoverNewEnterpriseBean?.licenseStartDate
        //1 为固定时长 2为长期有效
        if (turnoverNewEnterpriseBean?.licenseLimit ?: "" == 1) {
            findViewById<RadioButton>(R.id.rb_term_business_license_fixation)
                .isChecked = true
            findViewById<TextView>(R.id.tv_business_end_date)
                .text = turnoverNewEnterpriseBean?.licenseEndDate
        } else if (turnoverNewEnterpriseBean?.licenseLimit ?: "" == 2) {
            // With a long-term licence, the end date is cleared and its row and divider are
            // hidden. The value 1 branch never makes them visible again, so it relies on the
            // layout default.
            findViewById<RadioButton>(R.id.rb_term_business_license_long)
                .isChecked = true
            findViewById<TextView>(R.id.tv_business_end_date)
                .text = ""
            findViewById<View>(R.id.v_business_end_date)
                .visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_business_end_date)
                .visibility = View.GONE
        }

        // The business info block is shown only once an enterprise name exists. The fields above
        // are filled in either case.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseName).not()) {
            findViewById<LinearLayout>(R.id.ll_business_info)
                .visibility = View.VISIBLE
        }

        // These are the same ImageViews as in the small enterprise flow. Whichever fill method
        // runs last decides what they show.
        Glide.with(this as FragmentActivity).load(turnoverNewEnterpriseBean?.idCardFrontUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_emblem))

        Glide.with(this as FragmentActivity).load(turnoverNewEnterpriseBean?.idCardReverseUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_person))

        // This uses the same rule as the small enterprise flow: both ID card codes must be
        // non-empty before the personal fields are filled.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardReverseUrlCode).not() && TextUtils.isEmpty(
                turnoverNewEnterpriseBean?.idCardFrontUrlCode
            ).not()
        ) {
            findViewById<EditText>(R.id.tv_person_name)
                .setText(turnoverNewEnterpriseBean?.personName)
            findViewById<EditText>(R.id.tv_person_code)
                .setText(turnoverNewEnterpriseBean?.idCardCode)
            findViewById<TextView>(R.id.tv_person_start_date)
                .text = turnoverNewEnterpriseBean?.idCardStartDate
            if (turnoverNewEnterpriseBean?.idCardLimit ?: "" == 1) {
                findViewById<RadioButton>(R.id.rb_fixation_time)
                    .isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date)
                    .visibility = View.VISIBLE
            } else if (turnoverNewEnterpriseBean?.idCardLimit ?: "" == 2) {
                findViewById<RadioButton>(R.id.rb_long_time)
                    .isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date)
                    .visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_person_end_date)
                .text = turnoverNewEnterpriseBean?.idCardEndDate
            findViewById<LinearLayout>(R.id.ll_idcard_info)
                .visibility = View.VISIBLE
        }
        findViewById<EditText>(R.id.tv_person_phone)
            .setText(turnoverNewEnterpriseBean?.personPhone)
    }
}
