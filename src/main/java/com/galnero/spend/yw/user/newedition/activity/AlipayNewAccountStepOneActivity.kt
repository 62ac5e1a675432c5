/*
 * Runs the first step of applying for a merchant account with Alipay. It shows seller data passed
 * in the intent, lets the user fill in the remaining fields, checks them and posts the application
 * as JSON. One TurnoverAlipayEnterpriseBean is the shared state: queryEnterprise loads it from the
 * local database on an IO thread, or creates it keyed by the user id. fillUiEnterpriseData then
 * restores saved inputs and fullSellerInfo lays seller values over them. On the next button,
 * saveTurnoverEnterpriseDate copies the views into the bean and stores it,
 * turnoverEnterpriseDataInspect validates it and enterpriseApply sends it, and either reply opens
 * AlipayNewApplyResultActivity.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.UserSeller
import com.galnero.spend.yw.user.newedition.dialog.AliSelectAreaDialog
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog
import com.galnero.spend.yw.user.newedition.dialog.BusinessTypesExplainDialog
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import com.galnero.spend.yw.user.ui.big.BigPictureActivity
import com.galnero.spend.yw.user.ui.webview.WebViews
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.VerifyConstUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_alipay_new_account_step_one.*

import org.json.JSONArray
import org.json.JSONObject

/**
 * 新版开通支付宝二级商户申请第一步
 * 错误提示栏点击后弹出错误原因弹窗，内容为传入的resultMessage
 */

class AlipayNewAccountStepOneActivity : NewBaseActivity() {

    /**
     * Shown before the area request and before the application request. Only the application
     * callbacks in this class dismiss it; the area request hands the activity to
     * AreaAliEpayListener.
     */
    var mLoadingDialog: LoadingDialog? = null
    private var mLoadingDialog2: LoadingDialog? = null
    /**
     * Seller record from the "sellerBean" extra. It is the source of every prefilled field and of
     * the mcc value sent with the application.
     */
    private var mSeller: UserSeller.DataBean.SellerStoreListBean.ListBean? = null
    private var pvCustomLunar: TimePickerView? = null
    /**
     * Set to null before each city pick, so every area request starts without an earlier dialog
     * instance.
     */
    var aliSelectAreaDialog: AliSelectAreaDialog? = null
    private var idCardInfoFrontSuccess = false
    private var idCardInfoReverseSuccess = false
    private var mIdCardInfoData: IdCardInfoData? = null
    /**
     * Working copy of the application, read and written by load, fill, save, validate and submit.
     * queryEnterprise assigns it on an IO thread, and the main thread reads it afterwards.
     */
    var turnoverAliNewEnterpriseBean: TurnoverAlipayEnterpriseBean? = null
    /**
     * Merchant kind from the "enterpriseType" extra. Values 1, 2 and 3 get the labels 个体商户, 企业商户
     * and 小微商户 in fullSellerInfo; the default -1 matches none of them.
     */
    private var enterpriseType = -1
    private var businessCategoryDialog: BusinessCategoryDialog? = null

    /**
     * 本地数据库是否已有商户数据
     */
    private var isRoomHaveData = false
    private var dateType = -1

    /**
     * Holds the database subscriptions so onDestroy can dispose them together.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable() //创建容器
    /**
     * Rejection text from an earlier attempt. When it is non-empty, initView fills and shows the
     * error bar with it.
     */
    private var resultMessage: String? = ""

    /**
     * Checkbox state for the authorization agreement. img_ali_agree toggles it, and it is the last
     * condition turnoverEnterpriseDataInspect requires.
     */
    private var aggree = false
    private val pictureSize = 1228
    /**
     * The seller's qualification requirement text. The explain dialog shows it, and
     * saveTurnoverEnterpriseDate stores it as enterpriseBusinessCertification.
     */
    private var qualificationRequirementStr = ""

    override fun getLayout(): Int {
        return R.layout.activity_alipay_new_account_step_one
    }

    /**
     * Reads the extras, aligns and configures the form, wires every click handler and starts
     * queryEnterprise last. The bean is therefore filled asynchronously after the handlers exist.
     */
    override fun initView() {
        if (intent.extras != null){
            // Each extra has a fallback: -1 for the type and an empty string for the message.
            enterpriseType = intent.extras?.getInt("enterpriseType", -1) ?: -1
            resultMessage = intent.extras?.getString("resultMessage", "") ?: ""
            mSeller = intent.extras?.getSerializable("sellerBean") as UserSeller.DataBean.SellerStoreListBean.ListBean?
            if (!TextUtils.isEmpty(resultMessage)){
                // The error bar stays hidden unless a non-empty resultMessage arrived.
                findViewById<TextView>(R.id.tv_ali_error).text = resultMessage
                findViewById<ConstraintLayout>(R.id.cl_ali_error_hint).visibility = View.VISIBLE

            }

        }
        findViewById<TextView>(R.id.tvTitle).text = "开通账户申请"
        //各提示文字宽度与支付宝账号提示一致
        tv_ali_merchant_alipay_account_hint.post {
            tv_ali_business_type_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_code_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_name_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_short_name_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_types_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_city_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_business_address_hint.width = tv_ali_merchant_alipay_account_hint.width

            tv_ali_person_name_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_person_code_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_person_start_date_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_person_date_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_person_end_date_hint.width = tv_ali_merchant_alipay_account_hint.width

            tv_ali_merchant_contact_hint.width = tv_ali_merchant_alipay_account_hint.width
            tv_ali_merchant_contact_phone_hint.width = tv_ali_merchant_alipay_account_hint.width
            // Type 3 has no business license, so its license title, image, number row and divider
            // are hidden. The other types show the first three.
            if (enterpriseType == 3){
                tv_ali_business_license_title_hint.visibility = View.GONE
                iv_ali_business_license.visibility = View.GONE
                ll_ali_business_code.visibility = View.GONE
                view_line_1.visibility = View.GONE

            }else {
                tv_ali_business_license_title_hint.visibility = View.VISIBLE
                iv_ali_business_license.visibility = View.VISIBLE
                ll_ali_business_code.visibility = View.VISIBLE
            }
            //企业商户显示法人姓名，其它显示经营者姓名
            if (enterpriseType == 2){
                tv_ali_person_name_hint.text = "法人姓名"
            }else{
                tv_ali_person_name_hint.text = "经营者姓名"
            }
            //显示信息页
            sv_ali_turnover_info_step_one.visibility = View.VISIBLE

        }
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog2 = LoadingDialog(this)

        //营业执照图片
        iv_ali_business_license.setOnClickListener {
            // Each preview passes the bean's current URL for that slot, whatever the seller data
            // or the saved record put there.
            preview(turnoverAliNewEnterpriseBean?.businessLicenseImgUrl)
        }
        //行业资质
        iv_ali_certification.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationImg)
        }
        //经营类别说明
        tv_ali_business_types_explain.setOnClickListener {
            BusinessTypesExplainDialog(this,qualificationRequirementStr).show()
        }
        //法人身份证人像
        iv_ali_idcard_person.setOnClickListener {
            // In this bean, idCardReverseUrl holds the portrait side and idCardFrontUrl the emblem
            // side. This matches the order in which fullSellerInfo splits them from the seller.
            preview(turnoverAliNewEnterpriseBean?.idCardReverseUrl)
        }
        //法人身份证国徽
        iv_ali_idcard_emblem.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.idCardFrontUrl)
        }
        //法人手持身份证
        iv_ali_hand_card.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.idCardHandImg)
        }
        //门头照片预览
        iv_ali_door_head_img.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.doorHeadImg)
        }
        //环境照片预览
        iv_ali_operation_site_img_1.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.operationSiteImgOne)
        }
        iv_ali_operation_site_img_2.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.operationSiteImgTwo)
        }
        iv_ali_operation_site_img_3.setOnClickListener {
            preview(turnoverAliNewEnterpriseBean?.operationSiteImgThree)
        }

        //返回
        findViewById<RelativeLayout>(R.id.rl_btn_bar_left).setOnClickListener { finish() }
        //选择所在地
        tv_ali_business_city.setOnClickListener {
            aliSelectAreaDialog = null
            // Requests area type 2 with an empty parent code. The reply goes to
            // AreaAliEpayListener, which receives this activity.
            getAreaAliEpay(2,"")
        }
        //错误提示栏
        cl_ali_error_hint.setOnClickListener {
            TurnoverFreezeDialog(this).apply {
                show()
                // The dialog text is read from the error TextView at tap time, so it shows the
                // resultMessage set in initView.
                val error = this@AlipayNewAccountStepOneActivity.findViewById<TextView>(R.id.tv_ali_error).text
                setText(error.toString())
            }
        }

        //选中授权协议
        img_ali_agree.setOnClickListener {
            // Flips the flag and swaps the icon between the unchecked and checked images.
            if (aggree) {
                aggree = false
                img_ali_agree.setImageResource(R.mipmap.grzx_moren_yuedu)
            } else {
                aggree = true
                img_ali_agree.setImageResource(R.mipmap.grzx_grxx_xuanzhong)
            }
        }

        //下一步
        bt_ali_sure.setOnClickListener {
            // Order matters here. The view values must be copied into the bean first, because
            // validation reads only the bean. The database write runs in the background and is not
            // awaited, so input is stored even when validation fails.
            saveTurnoverEnterpriseDate()
            if (this.turnoverEnterpriseDataInspect()){
                enterpriseApply()
            }
        }
        // Starts the asynchronous load after all handlers are wired.
        queryEnterprise()
    }

    /**
     * TODO 查询是否有商户数据
     */
    private fun queryEnterprise(){
        // Reads the saved bean for the current user id on an IO thread and emits whether one
        // exists. The main-thread subscriber then fills the form or creates an empty bean. In both
        // cases it calls fullSellerInfo afterwards, so seller values win; for example, the store
        // phone replaces a saved contact phone in et_ali_merchant_contact_phone.
        val disposableQuestion = Observable.create<Boolean> { e ->
            val instance = TurnoverNewDataBase.getInstance(this)
            turnoverAliNewEnterpriseBean =
                instance?.turnoverNewDao?.getAliEnterpriseBean(UserInfoConfig.getUserInfo().id)
            // The isRoomHaveData flag set in this branch later decides between update and insert
            // in saveTurnoverEnterpriseDate.
            if (turnoverAliNewEnterpriseBean != null) {
                //有数据用
                isRoomHaveData = true
                e.onNext(true)
            } else {
                //没数据用
                isRoomHaveData = false
                e.onNext(false)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it){
                fillUiEnterpriseData()
            }else{
                // A new bean carries only the user id. It reaches the database on the first save,
                // as an insert.
                turnoverAliNewEnterpriseBean = TurnoverAlipayEnterpriseBean(UserInfoConfig.getUserInfo().id)
            }
            fullSellerInfo()
        }
        // Registered so onDestroy disposes it if the activity ends before the read completes.
        compositeDisposable.add(disposableQuestion)

    }


    /**
     * TODO 从seller中拿出相关信息填充页面数据
     */
    private fun fullSellerInfo() {
        // Only types 1 to 3 set a label. Any other value leaves the bean's enterpriseType as it
        // was, and that value is then shown.
        when (enterpriseType) {
            1 -> turnoverAliNewEnterpriseBean?.enterpriseType =
                "个体商户"
            2 -> turnoverAliNewEnterpriseBean?.enterpriseType =
                "企业商户"
            3 -> turnoverAliNewEnterpriseBean?.enterpriseType =
                "小微商户"
        }
        tv_ali_business_type.text = turnoverAliNewEnterpriseBean?.enterpriseType

        //企业或个体商户的营业执照图片与号码取自seller
        if (enterpriseType == 2 || enterpriseType == 1) {
            // For types 1 and 2, the license image URL and number come from the seller. Type 3
            // leaves the bean's license fields as they were.
            turnoverAliNewEnterpriseBean?.businessLicenseImgUrl =
                mSeller?.bussinessLicenseImgUrl
            // Glide shows icon_camera while loading, on load error, and when the URL is null.
            Glide.with(this).load(mSeller?.bussinessLicenseImgUrl)
                .apply(
                    RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                )
                .into(iv_ali_business_license)
            tv_ali_business_code.text =
                mSeller?.bussinessLicenseNo
        }
        // Name, category, address, legal person and phone go only into views here.
        // saveTurnoverEnterpriseDate later copies them from the views into the bean.
        tv_ali_business_name.text = mSeller?.storeName

        //经营类别
        tv_ali_business_types.text = mSeller?.businessTypeName
        // The category id goes straight into the bean, because no view holds it.
        turnoverAliNewEnterpriseBean?.enterpriseBusinessTypesId = mSeller!!.businessTypeId
        qualificationRequirementStr = mSeller?.qualificationRequirement ?: ""
        //如果要求上传文件，则显示布局
        if (!TextUtils.isEmpty(mSeller?.industryQualificationType)) {
            // The certification section appears only when the seller names a qualification type.
            // In that case the type code and image are copied, and validation will then demand the
            // image.
            cl_ali_certification.visibility = View.VISIBLE
            turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationImg =
                mSeller!!.industryQualificationImage
            turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationCode =
                mSeller!!.industryQualificationType
            Glide.with(this).load(mSeller?.industryQualificationImage)
                .apply(
                    RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)
                )
                .into(iv_ali_certification)
        } else {
            // Without a qualification type, the section stays hidden and its divider is removed.
            view_line_2.visibility = View.GONE
        }
        tv_ali_business_address.text = mSeller?.address
        //法人身份证证件照
        if (!TextUtils.isEmpty(mSeller?.legalPersonIdcardImgUrls)) {
            // Split on commas; with fewer than two parts nothing is copied. Example: "u1,u2" puts
            // u1 in idCardFrontUrl, shown in the emblem view, and u2 in idCardReverseUrl, shown in
            // the portrait view. A third part is ignored.
            val idcardurls = mSeller!!.legalPersonIdcardImgUrls.split(",")
            if (idcardurls.size >= 2) {
                turnoverAliNewEnterpriseBean?.idCardFrontUrl = idcardurls[0]
                Glide.with(this).load(idcardurls[0])
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(iv_ali_idcard_emblem)
                turnoverAliNewEnterpriseBean?.idCardReverseUrl = idcardurls[1]
                Glide.with(this).load(idcardurls[1])
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(iv_ali_idcard_person)
            }
        }
        //法人信息
        tv_ali_person_name.text = mSeller?.legalPersonName
        // The ID card number goes to a view and reaches the bean as idCardCode on save.
        tv_ali_person_code.text = mSeller?.legalPersonIdcardNo
        //商户联系方式
        et_ali_merchant_contact_phone.setText(mSeller?.storePhone)

        //商户照片
        turnoverAliNewEnterpriseBean?.doorHeadImg = mSeller?.logo
        // doorHeadImg was just set from the seller logo, replacing any saved value even with null.
        // The same URL is shown here.
        Glide.with(this).load(mSeller?.logo).apply(
            RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
                R.drawable.icon_camera
            )
        ).into(
            iv_ali_door_head_img
        )
        // The indoor images are copied only when the comma-split gives exactly three parts.
        // Example: "a,b,c" fills slots one to three, while "a,b" or "a,b,c,d" copies nothing and
        // leaves the bean's earlier slots.
        if (!TextUtils.isEmpty(mSeller?.inDoorImages)) {
            val inDoorImagesArr = mSeller!!.inDoorImages.split(",")
            if (inDoorImagesArr.size == 3) {
                turnoverAliNewEnterpriseBean?.operationSiteImgOne = inDoorImagesArr[0]
                Glide.with(this).load(inDoorImagesArr[0])
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(iv_ali_operation_site_img_1)
                turnoverAliNewEnterpriseBean?.operationSiteImgTwo = inDoorImagesArr[1]
                Glide.with(this).load(inDoorImagesArr[1])
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(iv_ali_operation_site_img_2)
                turnoverAliNewEnterpriseBean?.operationSiteImgThree = inDoorImagesArr[2]
                Glide.with(this).load(inDoorImagesArr[2])
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(iv_ali_operation_site_img_3)
            }
        }
    }

    /**
     * 若数据库有数据则填充数据到界面
     */
    private fun fillUiEnterpriseData(){
        // Restores only the fields the user types or picks. Seller-derived fields are filled
        // afterwards by fullSellerInfo.
        et_ali_business_short_name.setText(turnoverAliNewEnterpriseBean?.enterpriseShortName)
        // Concatenating nullable Strings turns each null into the text "null", so a missing
        // province, city or area makes the next line blank the field. Example: "P" + "C" + null
        // gives "PCnull", and the field shows "".
        val business_address = turnoverAliNewEnterpriseBean?.enterpriseProvince + turnoverAliNewEnterpriseBean?.enterpriseCity + turnoverAliNewEnterpriseBean?.enterpriseArea
        tv_ali_business_city.text = if (business_address.contains("null")) "" else business_address
        et_ali_merchant_contact.setText(turnoverAliNewEnterpriseBean?.contactPersonName)
        et_ali_merchant_contact_phone.setText(turnoverAliNewEnterpriseBean?.contactPersonPhone)
        et_ali_merchant_alipay_account.setText(turnoverAliNewEnterpriseBean?.enterpriseAlipayAccount)
    }

    /**
     * 保存企业信息到数据库
     */
    private fun saveTurnoverEnterpriseDate(){
        // Every value copied from the views is a non-null string, possibly empty. Validation
        // catches empty ones with TextUtils.isEmpty.
        turnoverAliNewEnterpriseBean?.businessLicenseCode = tv_ali_business_code.text.toString()
        turnoverAliNewEnterpriseBean?.enterpriseName = tv_ali_business_name.text.toString()
        turnoverAliNewEnterpriseBean?.enterpriseShortName = et_ali_business_short_name.text.toString()
        turnoverAliNewEnterpriseBean?.enterpriseBusinessTypes = tv_ali_business_types.text.toString()
        turnoverAliNewEnterpriseBean?.enterpriseBusinessCertification = qualificationRequirementStr
        // The address is routed by type: types 1 and 2 store it as enterpriseAddress, all others
        // as idCardAddress. turnoverEnterpriseDataInspect and enterpriseApply read the same split.
        if (enterpriseType == 2 || enterpriseType == 1){
            turnoverAliNewEnterpriseBean?.enterpriseAddress = tv_ali_business_address.text.toString()
        }else{
            turnoverAliNewEnterpriseBean?.idCardAddress = tv_ali_business_address.text.toString()
        }
        turnoverAliNewEnterpriseBean?.personName = tv_ali_person_name.text.toString()
        turnoverAliNewEnterpriseBean?.idCardCode = tv_ali_person_code.text.toString()
        turnoverAliNewEnterpriseBean?.contactPersonName = et_ali_merchant_contact.text.toString()
        turnoverAliNewEnterpriseBean?.contactPersonPhone = et_ali_merchant_contact_phone.text.toString()
        turnoverAliNewEnterpriseBean?.enterpriseAlipayAccount = et_ali_merchant_alipay_account.text.toString()
        //数据库操作
        val disposableData = Observable.create<Int> { e ->
            if (isRoomHaveData) {
                //更新数据
                val instance = TurnoverNewDataBase.getInstance(this)
                // Updates when a row was found at load or inserted by an earlier save; otherwise
                // inserts.
                instance?.turnoverNewDao?.updateTurnoverAliNewEnterprise(
                    turnoverAliNewEnterpriseBean
                )
            } else {
                //新增数据
                val instance = TurnoverNewDataBase.getInstance(this)
                instance?.turnoverNewDao?.insertTurnoverAliNewEnterprise(
                    turnoverAliNewEnterpriseBean
                )
            }
            // Emits once so the main-thread subscriber can record that a row now exists.
            e.onNext(1)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.e("TAG", "保存数据库成功")
            // After the first successful insert, later saves take the update branch.
            isRoomHaveData = true
        }
        compositeDisposable.add(disposableData)
    }

    /**
     * 获取地区地址
     */
    fun getAreaAliEpay(areaType: Int, parentCode: String?) {
        // Dismissal is left to the request's listener.
        mLoadingDialog?.show()
        val hashMap = HashMap<String, Any?>()
        // areaType is sent as a string. parentCode may be empty, as in the city pick.
        hashMap["areaType"] = areaType.toString()
        hashMap["parentCode"] = parentCode
        HttpConnection.CommonRequest(
            false,
            URLConst.LIST_AREA_MY_JF_EPAY,
            hashMap,
            null,
            AreaAliEpayListener(this)
        )
    }

    /**
     * 检查商户信息数据是否填写完整
     */
    private fun turnoverEnterpriseDataInspect(): Boolean{
        // Checks run in a fixed order and stop at the first failure with a toast, so the user sees
        // one missing item at a time. Types 1 and 2 also need the license image, license number
        // and enterpriseAddress; other types need idCardAddress.
        if (enterpriseType == 2 || enterpriseType == 1){
            if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.businessLicenseImgUrl)) {
                Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.businessLicenseCode)) {
                Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseAddress)) {
                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show()
                return false
            }
        }else{
            if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.idCardAddress)) {
                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        // The remaining checks apply to every type.
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseName)) {
            Toast.makeText(this, "请输入商户名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseShortName)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseBusinessTypes)) {
            Toast.makeText(this, "请选择经营类别", Toast.LENGTH_SHORT).show()
            return false
        }
        // The certification image is required only when a qualification type code exists.
        if (!TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationCode)) {
            if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationImg)) {
                Toast.makeText(this, "请上传资质文件", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        // saveTurnoverEnterpriseDate does not write enterpriseCity, so it must already be in the
        // bean when this runs.
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择店铺所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        // The message calls idCardFrontUrl the emblem side and idCardReverseUrl the portrait side,
        // matching fullSellerInfo.
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.personName)) {
            // Type 2 asks for the legal representative's name; every other type asks for the
            // operator's name.
            if (enterpriseType == 2){
                Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, "请输入经营者真实姓名", Toast.LENGTH_SHORT).show()
            }
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.contactPersonName)){
            Toast.makeText(this,"请填写商户联系人",Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.contactPersonPhone)) {
            Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The format check runs only after the empty check has passed.
        if (!VerifyConstUtils.verifyPhone(
                turnoverAliNewEnterpriseBean?.contactPersonPhone
            )
        ) {
            Toast.makeText(this, "经营者手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.enterpriseAlipayAccount)) {
            Toast.makeText(this, "请输入商户支付宝账号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.doorHeadImg)) {
            Toast.makeText(this, "请上传店铺门头照片", Toast.LENGTH_SHORT).show()
            return false
        }
        // All three site photos are required, which guarantees the comma-joined inDoorImages value
        // in enterpriseApply has three entries.
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.operationSiteImgOne)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.operationSiteImgTwo)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverAliNewEnterpriseBean?.operationSiteImgThree)) {
            Toast.makeText(this, "请上传环境照片3", Toast.LENGTH_SHORT).show()
            return false
        }
        // Agreement consent is checked last, after all data fields.
        if (!aggree){
            Toast.makeText(this, "请勾选《授权协议》", Toast.LENGTH_SHORT).show()
            return false
        }
        return true

    }

    /**
     * 设置支付宝协议字体
     */
    private fun setAgreement(){
        val builder = SpannableStringBuilder()
        builder.append("我已同意授权一直花平台与支付宝签约二级商户《授权协议》")
        // The span starts at index 21, the first character of 《授权协议》 in the text above, and runs
        // to the end. Only the bracketed title is therefore clickable and colored.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                val param = Bundle()
                // Opens the agreement page in WebViews with the "url" and "title" extras.
                param.putString("url", URLConst.API_HOST_H5 + "h5/app/user-registered-protocol.html")
                param.putString("title", "授权协议")
                IntentUtils.startActivity(mActivity, WebViews::class.java, param)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the underline that ClickableSpan draws by default, leaving only the color
                // span as the link cue.
                ds.isUnderlineText = false//去除下划线
            }
        }, 21, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_1488FE)),
            21, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps. Without it,
        // the agreement link would not respond.
        findViewById<TextView>(R.id.tv_ali_register_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_ali_register_agreement).text = builder
    }

    override fun initData() {
        // initData only sets up the agreement text. The form data is loaded from initView.
        setAgreement()
    }

    /**
     * 开通支付宝账户申请
     */
    private fun enterpriseApply() {
        // Runs only after validation passed, so required fields for the chosen type are non-empty
        // here.
        val param = HashMap<String, Any?>()

        param["aliasName"] = turnoverAliNewEnterpriseBean?.enterpriseShortName
        //经营类别
        param["mcc"] = mSeller?.mccCode
        // The type decides the identity block. Types 1 and 2 send the enterprise name with the
        // business license as certificate and enterpriseAddress. Type 3 sends the person's name
        // and ID card, with the portrait side as certImage, the emblem side as certImageBack and
        // idCardAddress. Any other type sends none of these keys.
        when (enterpriseType) {
            2 -> {
                param["name"] = turnoverAliNewEnterpriseBean?.enterpriseName
                param["merchantType"] = "01"
                param["certNo"] = turnoverAliNewEnterpriseBean?.businessLicenseCode
                param["certType"] = "201"
                param["certImage"] = turnoverAliNewEnterpriseBean?.businessLicenseImgUrl
                param["certImageBack"] = ""
                param["address"] = turnoverAliNewEnterpriseBean?.enterpriseAddress
            }
            3 -> {
                param["name"] = turnoverAliNewEnterpriseBean?.personName
                param["certNo"] = turnoverAliNewEnterpriseBean?.idCardCode
                param["certType"] = "100"
                param["certImage"] = turnoverAliNewEnterpriseBean?.idCardReverseUrl
                param["certImageBack"] =
                    turnoverAliNewEnterpriseBean?.idCardFrontUrl
                param["address"] = turnoverAliNewEnterpriseBean?.idCardAddress
                param["merchantType"] = "06"
            }
            1 -> {
                param["name"] = turnoverAliNewEnterpriseBean?.enterpriseName
                param["merchantType"] = "07"
                param["certNo"] = turnoverAliNewEnterpriseBean?.businessLicenseCode
                param["certType"] = "201"
                param["certImage"] = turnoverAliNewEnterpriseBean?.businessLicenseImgUrl
                param["certImageBack"] = ""
                param["address"] = turnoverAliNewEnterpriseBean?.enterpriseAddress
            }
        }
        // The ID validity dates are sent as stored in the bean. This screen neither sets nor
        // checks them.
        param["customerCertExpiry"] = turnoverAliNewEnterpriseBean?.idCardStartDate
        param["customerCertExpiryEnd"] = turnoverAliNewEnterpriseBean?.idCardEndDate
        param["legalName"] = turnoverAliNewEnterpriseBean?.personName
        param["legalCertNo"] = turnoverAliNewEnterpriseBean?.idCardCode
        // The names cross over: legalCertBackImage gets the emblem side (idCardFrontUrl) and
        // legalCertFrontImage the portrait side (idCardReverseUrl). This is the same pairing as
        // certImage and certImageBack for type 3.
        param["legalCertBackImage"] = turnoverAliNewEnterpriseBean?.idCardFrontUrl
        param["legalCertFrontImage"] =
            turnoverAliNewEnterpriseBean?.idCardReverseUrl
        param["provinceCode"] = turnoverAliNewEnterpriseBean?.enterpriseProvinceCode
        param["cityCode"] = turnoverAliNewEnterpriseBean?.enterpriseCityCode
        param["districtCode"] = turnoverAliNewEnterpriseBean?.enterpriseAreaCode
        param["merchantMobile"] = turnoverAliNewEnterpriseBean?.contactPersonPhone
        param["merchantLink"] = turnoverAliNewEnterpriseBean?.contactPersonName
        param["outDoorImages"] = turnoverAliNewEnterpriseBean?.doorHeadImg
        param["aliPayLogonId"] = turnoverAliNewEnterpriseBean?.enterpriseAlipayAccount
        // The contact phone is sent twice, as merchantMobile and as phone.
        param["phone"] = turnoverAliNewEnterpriseBean?.contactPersonPhone
        // The three site photos are joined with commas, for example "a,b,c", the same format
        // fullSellerInfo splits from the seller.
        param["inDoorImages"] =
            StringBuilder().append(turnoverAliNewEnterpriseBean?.operationSiteImgOne)
                .append(',')
                .append(turnoverAliNewEnterpriseBean?.operationSiteImgTwo)
                .append(',')
                .append(turnoverAliNewEnterpriseBean?.operationSiteImgThree).toString()

        val jsonObjectParam = JSONObject(param)
        val industryQualificationInfoListArray = JSONArray()
        val industryQualificationInfoListObject = JSONObject()
        //行业资质类型和文件可能没有
        if (turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationCode.isNullOrEmpty()){
            industryQualificationInfoListObject.put("industryQualificationType", "")
        }else{
            industryQualificationInfoListObject.put(
                "industryQualificationType",
                turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationCode
            )
        }
        if (turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationImg.isNullOrEmpty()){
            industryQualificationInfoListObject.put("industryQualificationImage", "")
        }else{
            industryQualificationInfoListObject.put(
                "industryQualificationImage",
                turnoverAliNewEnterpriseBean?.enterpriseBusinessCertificationImg
            )
        }
        industryQualificationInfoListArray.put(industryQualificationInfoListObject)
        jsonObjectParam.put("industryQualificationInfoList", industryQualificationInfoListArray)
        mLoadingDialog?.show()
        HttpConnection.CommonRequestPoastJson(
            URLConst.MERCHANT_EXPAND_INDIRECT_ZFT_CREATE, jsonObjectParam, object : RequestListener<JSONObject?> {
                // Both callbacks open the result screen with the same extras except resultStatus
                // and resultMessage. This activity is not finished here.
                override fun onSuccess(t: JSONObject?) {
                    mLoadingDialog?.dismiss()

                    val param = Bundle()
                    param.putInt("enterpriseType",enterpriseType)
                    param.putString("resultMessage", "")
                    param.putBoolean("resultStatus",true)
                    param.putSerializable("sellerBean", mSeller)
                    IntentUtils.startActivity(this@AlipayNewAccountStepOneActivity,AlipayNewApplyResultActivity::class.java,param)
                }

                override fun onError(errorMsg: String) {
                    mLoadingDialog?.dismiss()
                    val param = Bundle()
                    param.putInt("enterpriseType",enterpriseType)
                    // The server's error text is forwarded so the result screen can show why the
                    // application failed.
                    param.putString("resultMessage",errorMsg)
                    param.putBoolean("resultStatus",false)
                    param.putSerializable("sellerBean", mSeller)
                    IntentUtils.startActivity(this@AlipayNewAccountStepOneActivity,AlipayNewApplyResultActivity::class.java,param)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes any pending database subscriptions, so their main-thread callbacks
        // cannot touch views after destroy.
        compositeDisposable.clear()
    }

    /**
     * 显示大图
     */
    private fun preview(url: String?) {
        // Wraps a single URL in a list shown at position 0. A null URL is added as it is.
        val param = Bundle()
        val urlList = ArrayList<String?>()
        urlList.add(url)
        param.putStringArrayList("url", urlList)
        param.putInt("position", 0)
        IntentUtils.startActivity(this, BigPictureActivity::class.java, param)
    }

    companion object {
        /**
         * 身份证国徽面
         */
        const val IDCARD_EMBLEM = 1002

        /**
         * 身份证人像面
         */
        const val IDCARD_PERSON = 1001

        /**
         * 营业执照
         */
        const val BUSINESS_LICENSE = 1003

        /**
         * 行业资质
         */
        const val BUSINESS_CERTIFICATION = 1004

        /**
         * 手持身份证
         */
        const val CARD_HAND = 1005

        /**
         * 门头
         */
        const val DOOR_HEAD = 1006

        /**
         * 经营场所照片1
         */
        const val OPERATION_SITE_IMG_ONE = 1007

        /**
         * 经营场所照片2
         */
        const val OPERATION_SITE_IMG_TWO = 1008

        /**
         * 经营场所照片3
         */
        const val OPERATION_SITE_IMG_THREE = 1009

    }

}
