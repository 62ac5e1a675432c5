/*
 * Shows a read-only summary of one merchant store passed in through the launching Intent, and
 * opens any of its photos full-screen when tapped. initView reads the store record and lines up
 * the label column, and initData fills every text and image from that record and then wires the
 * image taps. The record and the twelve image URL fields are shared state: fillUiEnterpriseData
 * writes the URLs, and the click listeners read them only at tap time. fillUiEnterpriseData reads
 * item, which only initView assigns, so initView must run before initData or every field stays
 * blank or shows the icon. Every image loads through Glide with the camera icon as placeholder,
 * error and fallback drawable.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.UserSeller
import com.galnero.spend.yw.user.newedition.dialog.BusinessTypesExplainDialog
import com.galnero.spend.yw.user.ui.big.BigPictureActivity
import com.galnero.spend.yw.user.utils.IntentUtils
import kotlinx.android.synthetic.main.activity_merchant.*

class MerchantActivity : NewBaseActivity() {
    // Values matched against item.type in fillUiEnterpriseData. Any other type value, or a null
    // item, leaves the type label as the layout declares it.
    companion object {
        /**
         * 个体商户
         */
        internal const val TYPE_PERSON = 1

        /**
         * 企业商户
         */
        internal const val TYPE_ENTERPRISE = 3

        /**
         * 小微商户
         */
        internal const val TYPE_SMALL_ENTERPRISE = 2

    }

    // Store record read from the "item" extra. It stays null when the Intent has no extras, and
    // then every item?. read below yields null.
    private var item: UserSeller.DataBean.SellerStoreListBean.ListBean? = null

    // Filled from the record in fillUiEnterpriseData. When it is empty the certification block is
    // not made visible, and the explain dialog receives the empty string.
    private var qualificationRequirementStr: String = ""

    override fun initView() {
        rl_btn_bar_left.setOnClickListener {
            finish()
        }
        if (intent.extras != null) {
            item = intent.extras?.getSerializable("item") as UserSeller.DataBean.SellerStoreListBean.ListBean
        }
        tvTitle.text = "我的店铺"
        // post defers this block until after layout, because before layout the width reads as 0.
        // Copying the start-time label's width onto every other label aligns the value column. The
        // scroll view is made visible only after the widths are set.
        tv_merchant_start_time_hint.post {
            //            左边View的宽
            tv_merchant_business_type_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_code_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_name_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_types_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_city_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_address_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_business_map_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_person_name_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_person_code_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_person_start_date_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_person_date_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_person_end_date_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_merchant_contact_phone_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_start_time_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_end_time_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_salesclerk_phone_one_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_salesclerk_phone_two_hint.width = tv_merchant_start_time_hint.width
            tv_merchant_salesclerk_phone_three_hint.width = tv_merchant_start_time_hint.width
            sv_merchant_info.visibility = View.VISIBLE
        }
        // The dialog reads qualificationRequirementStr when tapped, so it shows whatever
        // fillUiEnterpriseData stored, or an empty string if nothing was stored.
        tv_merchant_business_types_explain.setOnClickListener {
            BusinessTypesExplainDialog(this@MerchantActivity, qualificationRequirementStr).show()
        }
    }

    // URL slots in order: 1 licence, 2 qualification, 3 ID emblem side, 4 ID portrait side, 5
    // hand-held ID, 6 door photo, 7 to 9 site photos, 10 to 12 publicity images. Each starts as ""
    // and keeps that value whenever fillUiEnterpriseData does not assign it, for example slot 2
    // when there is no qualification requirement.
    private var imgStr1: String? = ""
    private var imgStr2: String? = ""
    private var imgStr3: String? = ""
    private var imgStr4: String? = ""
    private var imgStr5: String? = ""
    private var imgStr6: String? = ""
    private var imgStr7: String? = ""
    private var imgStr8: String? = ""
    private var imgStr9: String? = ""
    private var imgStr10: String? = ""
    private var imgStr11: String? = ""
    private var imgStr12: String? = ""

    // Data is filled before the listeners are attached, and each listener reads its URL field at
    // click time rather than capturing it here.
    override fun initData() {
        fillUiEnterpriseData()
        // These nine taps pass the URL on unchecked, so a null or empty value is still sent to the
        // preview screen.
        iv_merchant_business_license.setOnClickListener { preview(imgStr1) }
        iv_merchant_certification.setOnClickListener { preview(imgStr2) }
        iv_merchant_idcard_person.setOnClickListener { preview(imgStr4) }
        iv_merchant_idcard_emblem.setOnClickListener { preview(imgStr3) }
        iv_merchant_hand_card.setOnClickListener { preview(imgStr5) }
        iv_merchant_door_head_img.setOnClickListener { preview(imgStr6) }
        iv_merchant_operation_site_img_1.setOnClickListener { preview(imgStr7) }
        iv_merchant_operation_site_img_2.setOnClickListener { preview(imgStr8) }
        iv_merchant_operation_site_img_3.setOnClickListener { preview(imgStr9) }
        // Publicity taps are guarded: a slot left as "" or null by the fill step does nothing when
        // tapped.
        iv_merchant_publicity_img_1.setOnClickListener {
            if (!imgStr10.isNullOrEmpty()) {
                preview(imgStr10)
            }
        }
        iv_merchant_publicity_img_2.setOnClickListener {
            if (!imgStr11.isNullOrEmpty()) {
                preview(imgStr11)
            }
        }
        iv_merchant_publicity_img_3.setOnClickListener {
            if (!imgStr12.isNullOrEmpty()) {
                preview(imgStr12)
            }
        }
    }

    /**
     * 填充UI数据 企业
     */
    private fun fillUiEnterpriseData() {
        // This when has no else branch, so an unmatched type sets no text.
        when (item?.type) {
            TYPE_PERSON -> {
                tv_merchant_business_type.text = "个体商户"
            }
            TYPE_ENTERPRISE -> {
                tv_merchant_business_type.text = "企业商户"
            }
            TYPE_SMALL_ENTERPRISE -> {
                tv_merchant_business_type.text = "小微商户"
            }
        }
        // Small-micro stores hide the licence title, image, code row and divider. The licence
        // image is still loaded below, into the hidden view.
        if (item?.type == TYPE_SMALL_ENTERPRISE) {
            tv_merchant_business_license_title_hint.visibility = View.GONE
            iv_merchant_business_license.visibility = View.GONE
            ll_merchant_business_code.visibility = View.GONE
            line_1.visibility = View.GONE
        }
        //营业执照
        imgStr1 = item?.bussinessLicenseImgUrl
        // Glide shows the fallback drawable when the URL is null, the error drawable when loading
        // fails, and the placeholder drawable while loading.
        Glide.with(this@MerchantActivity).load(imgStr1).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_business_license)
        //营业执照编码
        tv_merchant_business_code.text = item?.bussinessLicenseNo
        //商户名称
        tv_merchant_business_name.text = item?.storeName
        //经营类型
        tv_merchant_business_types.text = item?.businessTypeName
        //资质要求
        qualificationRequirementStr = item?.qualificationRequirement ?: ""
        // Only a non-empty requirement shows the certification block and loads its image.
        // Otherwise imgStr2 stays "" and the image is not loaded.
        if (qualificationRequirementStr.isNotEmpty()) {
            cl_merchant_certification.visibility = View.VISIBLE
            //企业资质
            imgStr2 = item?.industryQualificationImage
            Glide.with(this@MerchantActivity).load(imgStr2).apply(
                RequestOptions()
                    .fallback(R.drawable.icon_camera)
                    .error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(iv_merchant_certification)
        }
        // The string template writes a null part as "null". For example, province "A", city null
        // and area "C" give "AnullC", which contains "null", so the whole label is set to empty.
        val city = "${item?.province}${item?.city}${item?.area}"
        tv_merchant_business_city.text = if (city.contains("null")) {
            ""
        } else {
            city
        }
        tv_merchant_business_address.text = item?.address
        tv_merchant_business_map.text = item?.mapAddress

        // Reads up to three comma-separated entries in a fixed order: emblem side, portrait
        // side, then hand-held photo. For example, "a,b,c" gives imgStr3 = a, imgStr4 = b and
        // imgStr5 = c. A null string leaves all three null, and a missing entry leaves its value null.
        val idCards = item?.legalPersonIdcardImgUrls?.split(",")

        //身份证国徽面
        imgStr3 = idCards?.getOrNull(0)
        Glide.with(this@MerchantActivity).load(imgStr3).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_idcard_emblem)

        //身份证人像面
        imgStr4 = idCards?.getOrNull(1)
        Glide.with(this@MerchantActivity).load(imgStr4).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_idcard_person)
        //身份证姓名
        tv_merchant_person_name.text = item?.legalPersonName
        //身份证号码
        tv_merchant_person_code.text = item?.legalPersonIdcardNo
        //身份证有效期开始时间
        tv_merchant_person_start_date.text = item?.legalValidityStartTime

        // Any end time other than this literal, including a null one, checks the fixed-term button
        // and shows the date row. An exact match checks the long-term button and hides the row.
        if (item?.legalValidityEndTime != "29991231") {
            rb_merchant_fixation_time.isChecked = true
            ll_merchant_idcard_date.visibility = View.VISIBLE
        } else {
            rb_merchant_long_time.isChecked = true
            ll_merchant_idcard_date.visibility = View.GONE
        }
        // Both buttons are disabled after being set, so the user cannot change the validity
        // choice.
        rb_merchant_fixation_time.isEnabled = false
        rb_merchant_long_time.isEnabled = false

        //身份证有效期结束时间
        tv_merchant_person_end_date.text = item?.legalValidityEndTime

        //手持身份证照片
        imgStr5 = idCards?.getOrNull(2)
        Glide.with(this@MerchantActivity).load(imgStr5).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_hand_card)
        //客服电话
        tv_merchant_merchant_contact_phone.text = item?.storePhone
        //营业时间开始
        tv_merchant_start_time.text = item?.openTime
        //营业时间结束
        tv_merchant_end_time.text = item?.closeTime
        //提醒信息电话
        val salesclerkList = item?.noticePhone?.split(",")
        // split on a non-null string always returns at least one entry, so "" gives [""] of size 1
        // and sets an empty first phone. For example, "a,b" fills phones one and two and leaves
        // three as the layout declares it. A null noticePhone, or four or more numbers, matches no
        // branch and sets no phone.
        when (salesclerkList?.size) {
            1 -> {
                tv_merchant_salesclerk_phone_one.text = salesclerkList[0]
            }
            2 -> {
                tv_merchant_salesclerk_phone_one.text = salesclerkList[0]
                tv_merchant_salesclerk_phone_two.text = salesclerkList[1]
            }
            3 -> {
                tv_merchant_salesclerk_phone_one.text = salesclerkList[0]
                tv_merchant_salesclerk_phone_two.text = salesclerkList[1]
                tv_merchant_salesclerk_phone_three.text = salesclerkList[2]
            }
        }
        //门头照
        imgStr6 = item?.logo
        // A null logo shows the camera icon through fallback. The door photo tap still previews
        // the null value.
        Glide.with(this@MerchantActivity).load(imgStr6).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_door_head_img)
        //经营场地照片
        val storeImgList = item?.inDoorImages?.split(",")
        // The three site photos read indexes 0 to 2 of inDoorImages; a missing entry leaves
        // that photo null.
        imgStr7 = storeImgList?.getOrNull(0)
        // getOrNull keeps a list with fewer than three entries from throwing. For example, "x"
        // fills only the first site photo, and slots 8 and 9 become null.
        Glide.with(this@MerchantActivity).load(imgStr7).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_operation_site_img_1)
        imgStr8 = storeImgList?.getOrNull(1)
        Glide.with(this@MerchantActivity).load(imgStr8).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_operation_site_img_2)
        imgStr9 = storeImgList?.getOrNull(2)
        Glide.with(this@MerchantActivity).load(imgStr9).apply(
            RequestOptions()
                .fallback(R.drawable.icon_camera)
                .error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)
        ).into(iv_merchant_operation_site_img_3)
        //店铺宣传图
        val storeImageImgList = item?.storeImageImgUrls?.split(",")
        // Only lists of 1 to 3 entries fill slots. For example, "x,y" sets imgStr10 = x and
        // imgStr11 = y, leaves imgStr12 as "" and does not load the third view. Four or more
        // entries fill none of the slots, so all three publicity taps do nothing. An empty string
        // splits to [""], so imgStr10 becomes "" and its tap is ignored.
        when (storeImageImgList?.size) {
            1 -> {
                imgStr10 = storeImageImgList?.get(0)
                Glide.with(this@MerchantActivity).load(imgStr10).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_1)
            }
            2 -> {
                imgStr10 = storeImageImgList?.get(0)
                imgStr11 = storeImageImgList?.get(1)
                Glide.with(this@MerchantActivity).load(imgStr10).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_1)
                Glide.with(this@MerchantActivity).load(imgStr11).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_2)
            }
            3 -> {
                imgStr10 = storeImageImgList?.get(0)
                imgStr11 = storeImageImgList?.get(1)
                imgStr12 = storeImageImgList?.get(2)
                Glide.with(this@MerchantActivity).load(imgStr10).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_1)
                Glide.with(this@MerchantActivity).load(imgStr11).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_2)
                Glide.with(this@MerchantActivity).load(imgStr12).apply(
                    RequestOptions()
                        .fallback(R.drawable.icon_camera)
                        .error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                ).into(iv_merchant_publicity_img_3)
            }
        }
    }

    // Wraps the single URL in a one-element list under "url" with position 0, so the preview opens
    // on that image. The list may hold a null entry, since callers pass null or empty values
    // unchecked.
    private fun preview(url: String?) {
        val bundle = Bundle()
        val urls = ArrayList<String?>()
        urls.add(url)
        bundle.putStringArrayList("url", urls)
        bundle.putInt("position", 0)
        IntentUtils.startActivity(this@MerchantActivity, BigPictureActivity::class.java, bundle)
    }

    // Supplies the layout whose view ids the synthetic properties in this class refer to.
    override fun getLayout(): Int {
        return R.layout.activity_merchant
    }

}
