package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource

// Fills the screen's fields and images from the small-enterprise or enterprise turnover data bean.
class TurnoverInfoStepTwoActivity : NewBaseActivity() {

    private var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    /**
     * Copies the small-enterprise bean into the views. If the bean is null, every text view ends
     * up empty and every image slot shows the camera icon.
     */
    private fun fillUiSmallEnterpriseData() {
        // Glide shows the fallback drawable when the URL is null, the placeholder while loading
        // and the error drawable on failure. All three are the camera icon, so a missing or broken
        // image looks like an empty upload slot.
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.bankCardFrontUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_bank_front))
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.bankCardReverseUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_bank_reverse))
        findViewById<TextView>(R.id.tv_deposit_bank).text = turnoverNewSmallEnterpriseBean?.bankName
        // Any missing address part shows up as "null" in the joined text; show nothing then.
        findViewById<TextView>(R.id.tv_bank_address).text =
            (turnoverNewSmallEnterpriseBean?.bankProvince + turnoverNewSmallEnterpriseBean?.bankCity + turnoverNewSmallEnterpriseBean?.bankArea).let {
                // For example, if the bean itself is null the joined text is "nullnullnull", so it
                // is blanked here too.
                if (it.contains("null")) {
                    ""
                } else {
                    it
                }
            }
        findViewById<TextView>(R.id.tv_account_opening_branch).text = turnoverNewSmallEnterpriseBean?.bankBranchName
        // setText(null) on an EditText shows an empty field, so an absent value clears any text
        // the field had.
        findViewById<EditText>(R.id.tv_bank_card_code).setText(turnoverNewSmallEnterpriseBean?.bankCardCode)
        findViewById<TextView>(R.id.tv_idCard_type).text = turnoverNewSmallEnterpriseBean?.bankIdCardType
        findViewById<EditText>(R.id.tv_bank_idCard_code).setText(turnoverNewSmallEnterpriseBean?.bankIdCardCode)
        findViewById<EditText>(R.id.tv_bank_phone).setText(turnoverNewSmallEnterpriseBean?.bankPhone)
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.agreementPageUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_client_agreement))
        // TextUtils.isEmpty treats null and "" the same. The background is set before the Glide
        // call because it sits behind the loaded image: with no URL the sample drawable is shown,
        // and otherwise a plain color is shown.
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)) {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundResource = R.drawable.shouchishenfenzhen
        } else {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
        }
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_person_and_card))
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.doorHeadUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_door_head))
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.environmentOneUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_environment_one))
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.environmentTwoUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_environment_two))
        findViewById<EditText>(R.id.tv_phone).setText(turnoverNewSmallEnterpriseBean?.messagePhone)
    }

    /**
     * Copies the enterprise bean into the same views. Unlike the small-enterprise fill, it never
     * loads iv_bank_front or iv_bank_reverse, so those keep whatever the layout gives them.
     */
    private fun fillUiEnterpriseData() {
        findViewById<TextView>(R.id.tv_deposit_bank).text = turnoverNewEnterpriseBean?.bankName
        // Any missing address part shows up as "null" in the joined text; show nothing then.
        findViewById<TextView>(R.id.tv_bank_address).text =
            (turnoverNewEnterpriseBean?.bankProvince + turnoverNewEnterpriseBean?.bankCity + turnoverNewEnterpriseBean?.bankArea).let {
                // A null bean yields "nullnullnull" here as well, which becomes "".
                if (it.contains("null")) {
                    ""
                } else {
                    it
                }
            }
        findViewById<TextView>(R.id.tv_account_opening_branch).text = turnoverNewEnterpriseBean?.bankBranchName
        findViewById<EditText>(R.id.tv_bank_card_code).setText(turnoverNewEnterpriseBean?.bankCardCode)
        findViewById<TextView>(R.id.tv_idCard_type).text = turnoverNewEnterpriseBean?.bankIdCardType
        findViewById<EditText>(R.id.tv_bank_idCard_code).setText(turnoverNewEnterpriseBean?.bankIdCardCode)
        findViewById<EditText>(R.id.tv_bank_phone).setText(turnoverNewEnterpriseBean?.bankPhone)
        Glide.with(this).load(turnoverNewEnterpriseBean?.agreementPageUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_client_agreement))
        // The background must be chosen before the Glide load below, since it is what stays
        // visible behind that image.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personAndIdCardUrl)) {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundResource = R.drawable.shouchishenfenzhen
        } else {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
        }
        Glide.with(this).load(turnoverNewEnterpriseBean?.personAndIdCardUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_person_and_card))
        // Only the enterprise fill loads licenceOpeningAccountsUrl, and it goes into iv_signature.
        // The small-enterprise fill never touches that view.
        Glide.with(this).load(turnoverNewEnterpriseBean?.licenceOpeningAccountsUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_signature))
        Glide.with(this).load(turnoverNewEnterpriseBean?.doorHeadUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_door_head))
        Glide.with(this).load(turnoverNewEnterpriseBean?.environmentOneUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_environment_one))
        Glide.with(this).load(turnoverNewEnterpriseBean?.environmentTwoUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_environment_two))
        findViewById<EditText>(R.id.tv_phone).setText(turnoverNewEnterpriseBean?.messagePhone)
    }

}
