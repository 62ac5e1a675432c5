/*
 * Runs a merchant application form: it restores a saved draft from the local database, lets the
 * user fill in text, pickers and photos, and on submit stores the draft, checks it and posts it as
 * a form request. The shared state is the `applyMerchantBean` draft. Pickers, photo slots,
 * recognition callbacks and the submit path all write into it, and `insertStore` reads only from
 * it. `enterpriseType` (1, 2 or 3, or -1 when unset) decides which license sections are visible
 * and which checks apply. A picked photo is compressed off the main thread, then passed to
 * `upImg`. An uploaded URL is recorded and shown through `savePicture`, keyed by the same request
 * code that `selectPic` used.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.AiBusinessLicenseBean
import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog
import com.galnero.spend.yw.user.newedition.dialog.BusinessTypesExplainDialog
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf
import com.galnero.spend.yw.user.ui.costliving.FragmentWeb
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.DateUtils
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.utils.VerifyConstUtils
import com.galnero.spend.yw.user.view.calendar.LogUtil
import com.qiniu.android.storage.UploadManager

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.WeakHashMap

import org.json.JSONArray
import org.json.JSONObject

class ApplyMerchantActivity : NewBaseActivity() {

    /**
     * Set to true when the province/city/area lists built by `initJsonData` parsed without an
     * exception, and false otherwise.
     */
    private var isCityLoaded = false
    /**
     * Chooses between update and insert in `saveDate`. `queryEnterprise` sets it to true when a
     * stored draft was found, and `saveDate` sets it to true after its first write, so every later
     * save updates the same row.
     */
    private var isRoomHaveData = false
    /**
     * Both pickers are built lazily on first use and then reused. Each has one listener, which
     * checks `timeType` or `dateType` when a value is picked, so that one picker serves several
     * fields.
     */
    var pvTime: TimePickerView? = null
    var pvDate: TimePickerView? = null
    /**
     * Three-level province/city/area picker. It is built once, from the option lists as they are
     * at the first `showPickerView` call.
     */
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null
    /**
     * The draft being edited. It is null until `queryEnterprise`'s database read finishes, and
     * until then every `?.` write into it is silently skipped.
     */
    var applyMerchantBean: ApplyMerchantBean? = null
    /**
     * Merchant type: `TYPE_PERSON`, `TYPE_SMALL_ENTERPRISE` or `TYPE_ENTERPRISE`. -1 means not
     * chosen, and `dataInspect` rejects the form in that case. It is first taken from the
     * launching intent, and a stored draft's type label can override it.
     */
    var enterpriseType = -1
    /**
     * Which date field the shared date picker fills: 1 is the ID card start date, 2 the ID card
     * end date and 3 the license effective date. It must be set before `initDatePicker` is called.
     */
    private var dateType = -1
    /**
     * Which business-hours field the shared time picker fills: 1 is the opening time and 2 the
     * closing time.
     */
    private var timeType = -1
    /**
     * Holds recognised ID card data from both sides. The first side that verifies successfully
     * supplies the object, and the other side's fields are then copied onto it.
     */
    private var mIdCardInfoData: IdCardInfoData? = null
    /**
     * These flags become true only after a side's recognition passed and `savePicture` ran.
     * `showIdCardInfo` fills the form only when both are true, and a failed recognition resets the
     * flag for its side.
     */
    var idCardInfoFrontSuccess = false
    var idCardInfoReverseSuccess = false
    /**
     * `mLoadingDialog` covers uploads, category loading, ID checks and submit. `mLoadingDialog2`
     * covers only license recognition, so dismissing one does not hide the other.
     */
    var mLoadingDialog: LoadingDialog? = null
    private var mLoadingDialog2: LoadingDialog? = null
    private var compositeDisposable = CompositeDisposable()
    /**
     * Parallel picker data. `options1Items[p]` is a province, `options2Items[p][c]` a city of it,
     * and `options3Items[p][c][a]` an area of that city. All three lists must keep the same index
     * order.
     */
    private var options1Items: MutableList<JsonBean> = ArrayList()
    private val options2Items = ArrayList<MutableList<JsonBean>>()
    private val options3Items = ArrayList<MutableList<MutableList<JsonBean>>>()
    /**
     * Text passed in by the launcher. When it is not empty it is shown in the error banner, and
     * tapping the banner opens it in a dialog.
     */
    private var resultMessage = ""
    /**
     * Size argument handed to `BitmapUtil.compressImageException` for every picked photo.
     */
    private val pictureSize = 1228
    /**
     * Category dialog holder. The category button clears it before each new root-level request.
     */
    var businessCategoryDialog: BusinessCategoryDialog? = null
    /**
     * Qualification requirement text for the chosen category. It is shown by the explain dialog
     * and copied into the draft by `saveDate`.
     */
    var qualificationRequirementStr = ""
    /**
     * Optional user id from the intent. When it is set, the draft is loaded and created under this
     * id instead of the logged-in user's id.
     */
    private var userId=""

    override fun getLayout(): Int {
        return R.layout.activity_apply_merchant
    }

    override fun initData() {
    }

    /**
     * Wires every control and then starts the background loads. Province data is loaded first and
     * the stored draft last. Both run asynchronously, so any handler that uses them can run before
     * they finish.
     */
    override fun initView() {
        //加载省份数据
        initJsonData()
        // Reads the intent extras only when extras exist. A missing `enterpriseType` falls back to
        // -1 (unchosen), and missing strings fall back to "".
        if (intent.extras != null) {
            enterpriseType = intent?.extras?.getInt("enterpriseType",-1)?:-1
            resultMessage = intent?.extras?.getString("resultMessage", "")?:""
            userId = intent?.extras?.getString("userId", "")?:""
            // The error banner is made visible only for a non-empty message, so it stays hidden
            // otherwise.
            if (!TextUtils.isEmpty(resultMessage)) {
                findViewById<TextView>(R.id.tv_apply_merchant_error).text = resultMessage
                findViewById<ConstraintLayout>(R.id.cl_apply_merchant_error_hint).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.tvTitle).text = "申请商家"
        // Hint widths are aligned after layout, and the form scroll view is shown only then (see
        // `initViewPosition`).
        initViewPosition()
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog2 = LoadingDialog(this)
        //选择商户类型
        findViewById<TextView>(R.id.tv_apply_merchant_business_type).setOnClickListener(
            EnterpriseTypeClickListener(this)
        )
        //上传营业执照
        findViewById<ImageView>(R.id.iv_apply_merchant_business_license).setOnClickListener {
            // Each photo slot passes its own constant as the request code. `onActivityResult`
            // hands that code on as the slot id, and it finally decides which bean field and
            // ImageView `savePicture` updates.
            selectPic(BUSINESS_LICENSE)
        }
        //选择商家经营类别
        findViewById<TextView>(R.id.tv_apply_merchant_business_types).setOnClickListener {
            // Drops any dialog kept from an earlier pick before requesting the root category level
            // with an empty parent id.
            businessCategoryDialog = null
            getCategoryStairBean("")
        }
        //上传资质文件
        findViewById<ImageView>(R.id.iv_apply_merchant_certification).setOnClickListener {
            selectPic(BUSINESS_CERTIFICATION)
        }
        //经营类别资质说明
        findViewById<TextView>(R.id.tv_apply_merchant_business_types_explain).setOnClickListener {
            BusinessTypesExplainDialog(this@ApplyMerchantActivity,qualificationRequirementStr).show()
        }
        //选择商家地图定位
        findViewById<TextView>(R.id.tv_apply_merchant_business_map).setOnClickListener {
            // Opens the shell activity hosting a web fragment with the address-choosing page and a
            // title resource. The result comes back under `SELECT_MAP` in `onActivityResult`.
            val bundle = Bundle()
            bundle.putSerializable(ActivityShelf::class.java.name, FragmentWeb::class.java as Serializable?)
            bundle.putString(FragmentWeb::class.java.name, URLConst.API_HOST_H5 + "h5/app/chooseAddress.html")
            bundle.putInt(FragmentWeb::class.java.simpleName, R.string.setMapLocation)
            IntentUtils.startActivityForResult(mActivity, ActivityShelf::class.java, bundle,
                SELECT_MAP
            )
        }
        //营业执照生效日期
        findViewById<TextView>(R.id.tv_apply_merchant_business_register_date).setOnClickListener {
            // Selects target 3 (license effective date) before showing the shared date picker.
            dateType=3
            initDatePicker()
        }
        //个人—身份证人像面
        findViewById<ImageView>(R.id.iv_apply_merchant_idcard_person).setOnClickListener {
            selectPic(IDCARD_PERSON)
        }
        //个人—身份证国徽面
        findViewById<ImageView>(R.id.iv_apply_merchant_idcard_emblem).setOnClickListener {
            selectPic(IDCARD_EMBLEM)
        }
        //手持身份证照片
        findViewById<ImageView>(R.id.iv_apply_merchant_hand_card).setOnClickListener {
            selectPic(CARD_HAND)
        }
        //店铺门头照
        findViewById<ImageView>(R.id.iv_apply_merchant_door_head_img).setOnClickListener {
            selectPic(DOOR_HEAD)
        }

        //经营场所照片1
        findViewById<ImageView>(R.id.iv_apply_merchant_operation_site_img_1).setOnClickListener {
            selectPic(OPERATION_SITE_IMG_ONE)
        }

        //经营场所照片2
        findViewById<ImageView>(R.id.iv_apply_merchant_operation_site_img_2).setOnClickListener {
            selectPic(OPERATION_SITE_IMG_TWO)
        }
        //经营场所照片3
        findViewById<ImageView>(R.id.iv_apply_merchant_operation_site_img_3).setOnClickListener {
            selectPic(OPERATION_SITE_IMG_THREE)
        }
        //店铺正常照片1
        findViewById<ImageView>(R.id.iv_apply_merchant_publicity_img_1).setOnClickListener {
            selectPic(PUBLICITY_IMG_ONE)
        }

        //店铺正常照片2
        findViewById<ImageView>(R.id.iv_apply_merchant_publicity_img_2).setOnClickListener {
            selectPic(PUBLICITY_IMG_TWO)
        }
        //店铺正常照片3
        findViewById<ImageView>(R.id.iv_apply_merchant_publicity_img_3).setOnClickListener {
            selectPic(PUBLICITY_IMG_THREE)
        }

        //个人 身份证开始日期
        findViewById<TextView>(R.id.tv_apply_merchant_person_start_date).setOnClickListener {
            // Target 1 is the ID card start date and target 2 the end date. Both share the same
            // picker instance.
            dateType=1
            initDatePicker()
        }

        //个人 身份证结束日期
        findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).setOnClickListener {
            dateType=2
            initDatePicker()
        }

        findViewById<RelativeLayout>(R.id.rl_btn_bar_left).setOnClickListener { finish() }

        //查看错误信息
        findViewById<ConstraintLayout>(R.id.cl_apply_merchant_error_hint).setOnClickListener {
            // `show()` is called before `setText`, and the current banner text is copied into the
            // dialog each time it opens.
            val dialog = TurnoverFreezeDialog(this@ApplyMerchantActivity)
            dialog.show()
            dialog.setText(findViewById<TextView>(R.id.tv_apply_merchant_error).text.toString())
        }
        findViewById<TextView>(R.id.tv_apply_merchant_business_city).setOnClickListener {
            // Opens the region picker. Its choice writes province, city and area into the draft
            // directly, not through `saveDate`.
            showPickerView()
        }

        //是否固定时间
        findViewById<RadioGroup>(R.id.rg_apply_merchant_idcard).setOnCheckedChangeListener { _, i ->
            when (i) {
                // Choosing long-term validity clears the typed end date and hides the date row.
                // `saveDate` then stores "29991231" as the end date in that case.
                R.id.rb_apply_merchant_long_time -> {
                    findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).text = ""
                    findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.GONE
                }
                R.id.rb_apply_merchant_fixation_time -> {
                    findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.VISIBLE
                }
            }
        }
        //营业时间
        findViewById<TextView>(R.id.tv_apply_merchant_start_time).setOnClickListener {
            // Target 1 fills the opening time and target 2 the closing time.
            timeType=1
            initTimePicker()
        }
        findViewById<TextView>(R.id.tv_apply_merchant_end_time).setOnClickListener {
            timeType=2
            initTimePicker()
        }

        //确定保存并提交审核
        findViewById<Button>(R.id.bt_apply_merchant_sure).setOnClickListener {
            // `saveDate` must run before `dataInspect`, because the checks read the draft bean and
            // not the views. The draft is also stored even when the checks fail, so input is kept
            // between visits.
            saveDate()
            if (dataInspect()) {
                insertStore()
            }
        }
        // Loads the stored draft last. It either refills the form or creates an empty bean for the
        // user.
        queryEnterprise()
    }

    /**
     * 新增商户
     */
    private fun insertStore() {
        // Builds the form body from the draft only. Every value is sent as a string, and null bean
        // fields are either put as null or rendered as the text "null" by the string templates
        // below.
        try {
            mLoadingDialog?.show()
            val hashMap = HashMap<String, String?>()
            // The owner id sent is always the logged-in user's id, even when a `userId` extra was
            // passed in.
            hashMap["userId"] = UserInfoConfig.getUserInfo().id
            hashMap["storeName"] = applyMerchantBean?.enterpriseName
            hashMap["type"] = enterpriseType.toString()
            hashMap["businessTypeId"] = applyMerchantBean?.enterpriseBusinessTypesId
            hashMap["businessTypeName"] = applyMerchantBean?.enterpriseBusinessTypes
            // An empty or null certification image is sent as "" and not as null.
            if (applyMerchantBean?.enterpriseBusinessCertificationImg.isNullOrEmpty()) {
                hashMap["industryQualificationImage"] = ""
            } else {
                hashMap["industryQualificationImage"]  = applyMerchantBean?.enterpriseBusinessCertificationImg
            }
            // `String.format("%s", null)` yields the text "null", so a missing certification code
            // is sent as that literal.
            hashMap["industryQualificationType"]  = String.format("%s", applyMerchantBean?.enterpriseBusinessCertificationCode)
            hashMap["qualificationRequirement"]  = applyMerchantBean?.enterpriseBusinessCertification
            hashMap["province"] = applyMerchantBean?.enterpriseProvince
            hashMap["city"] = applyMerchantBean?.enterpriseCity
            hashMap["area"] = applyMerchantBean?.enterpriseArea
            hashMap["address"] = applyMerchantBean?.enterpriseAddress
            hashMap["mapAddress"] = applyMerchantBean?.mapAddress
            hashMap["businessLicenseCreateDate"] = applyMerchantBean?.businessLicenseRegister
            // Coordinates come from the map result in `onActivityResult` and are sent as their
            // `toString` text.
            hashMap["longitude"]  = applyMerchantBean?.mapLongitude.toString()
            hashMap["latitude"]  = applyMerchantBean?.mapLatitude.toString()

            // License fields are added only while the license hint is visible.
            // `changeMerchantType` hides it for type 2, so small enterprises submit without
            // license number and image.
            if (findViewById<TextView>(R.id.tv_apply_merchant_business_license_title_hint).visibility==View.VISIBLE) {
                hashMap["bussinessLicenseNo"]  = applyMerchantBean?.businessLicenseCode
                if (applyMerchantBean?.businessLicenseImgUrl.isNullOrEmpty()) {
                    hashMap["bussinessLicenseImgUrl"] = ""
                } else {
                    hashMap["bussinessLicenseImgUrl"]  = applyMerchantBean?.businessLicenseImgUrl
                }
            }
            hashMap["legalPersonName"]  = applyMerchantBean?.personName
            hashMap["legalPersonIdcardNo"]  = applyMerchantBean?.idCardCode
            hashMap["legalValidityStartTime"]  = applyMerchantBean?.idCardStartDate
            hashMap["legalValidityEndTime"]  = applyMerchantBean?.idCardEndDate
            // The three ID images are joined in a fixed order: front (emblem side), reverse
            // (portrait side), then hand-held photo, separated by commas.
            hashMap["legalPersonIdcardImgUrls"]  = "${applyMerchantBean?.idCardFrontUrl},${applyMerchantBean?.idCardReverseUrl},${applyMerchantBean?.idCardHandImg}"
            hashMap["logo"]  = applyMerchantBean?.doorHeadImg
            hashMap["inDoorImages"]  = "${applyMerchantBean?.operationSiteImgOne},${applyMerchantBean?.operationSiteImgTwo},${applyMerchantBean?.operationSiteImgThree}"
            hashMap["storePhone"]  = applyMerchantBean?.contactPersonPhone
            hashMap["openTime"]  = applyMerchantBean?.businessStartTime
            hashMap["closeTime"]  = applyMerchantBean?.businessEndTime
            // Joins the non-empty clerk phones with commas and trims a stray edge comma. For
            // example, one "", two "138" and three "" gives "138," and then "138". All three empty
            // gives "".
            val salesclerkStr = StringBuilder("")
            if (!applyMerchantBean?.salesclerkPhoneOne.isNullOrEmpty()) {
                salesclerkStr.append(applyMerchantBean?.salesclerkPhoneOne)
                salesclerkStr.append(",")
            }
            if (!applyMerchantBean?.salesclerkPhoneTwo.isNullOrEmpty()) {
                salesclerkStr.append(applyMerchantBean?.salesclerkPhoneTwo)
                salesclerkStr.append(",")
            }
            if (!applyMerchantBean?.salesclerkPhoneThree.isNullOrEmpty()) {
                salesclerkStr.append(applyMerchantBean?.salesclerkPhoneThree)
            }
            // Both edge checks are guarded by `isNotEmpty`, because `first()` and `last()` throw
            // on an empty builder.
            if (salesclerkStr.isNotEmpty()) {
                if (salesclerkStr.toString().first() == ',') {
                    salesclerkStr.deleteCharAt(0)
                }
            }
            if (salesclerkStr.isNotEmpty()) {
                if (salesclerkStr.toString().last() == ',') {
                    salesclerkStr.deleteCharAt(salesclerkStr.length - 1)
                }
            }
            hashMap["noticePhone"]  = salesclerkStr.toString()

            // Same joining rule as the clerk phones. For example, images one "a" and three "c"
            // give "a,c". Only "a" gives "a," and then "a".
            val publicityImgUrlsStr = StringBuilder("")
            if (!applyMerchantBean?.publicityImgOne.isNullOrEmpty()) {
                publicityImgUrlsStr.append(applyMerchantBean?.publicityImgOne)
                publicityImgUrlsStr.append(",")
            }
            if (!applyMerchantBean?.publicityImgTwo.isNullOrEmpty()) {
                publicityImgUrlsStr.append(applyMerchantBean?.publicityImgTwo)
                publicityImgUrlsStr.append(",")
            }
            if (!applyMerchantBean?.publicityImgThree.isNullOrEmpty()) {
                publicityImgUrlsStr.append(applyMerchantBean?.publicityImgThree)
            }
            if (publicityImgUrlsStr.isNotEmpty()) {
                if (publicityImgUrlsStr.toString().first() == ',') {
                    publicityImgUrlsStr.deleteCharAt(0)
                }
            }
            if (publicityImgUrlsStr.isNotEmpty()) {
                if (publicityImgUrlsStr.toString().last() == ',') {
                    publicityImgUrlsStr.deleteCharAt(publicityImgUrlsStr.length - 1)
                }
            }
            hashMap["storeImageImgUrls"]  = publicityImgUrlsStr.toString()

            // On success the result screen is started and this activity stays open. The loading
            // dialog is dismissed on both outcomes.
            HttpConnection.CommonRequestPostForm(URLConst.URL_USER_SELLER_STORE, hashMap, object : RequestListener<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    LogUtil.debugE("TAG", jsonObject.toString())
                    mLoadingDialog?.dismiss()
                    IntentUtils.startActivity(this@ApplyMerchantActivity, ApplyMerchantResultActivity::class.java, null)
                }

                // The server or transport message is shown as-is, and the form stays filled for
                // another attempt.
                override fun onError(errorMsg: String?) {
                    ToastUtils.showToast(mActivity, errorMsg)
                    mLoadingDialog?.dismiss()
                }
            })
        }catch (e:Exception){
            ToastUtils.showToast(mActivity,"请求网络失败")
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * 根据商户类型切换界面显示
     */
    fun changeMerchantType() {
        // Type 2 hides every license-related row, the publicity photo rows and the register date.
        // Any other value, including -1, shows them all.
        if (enterpriseType == 2) {
            //注册信息第  1 步选择的是 小微商户 就不显示营业执照
            findViewById<TextView>(R.id.tv_apply_merchant_business_license_title_hint).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_apply_merchant_business_license).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_business_code).visibility = View.GONE
            findViewById<TextView>(R.id.tv_apply_merchant_publicity_img_hint).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_publicity_img).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_publicity_img_).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_business_register_date).visibility = View.GONE
            findViewById<View>(R.id.line_1).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_apply_merchant_business_license_title_hint).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_apply_merchant_business_license).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_business_code).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_apply_merchant_publicity_img_hint).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_publicity_img).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_publicity_img_).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_apply_merchant_business_register_date).visibility = View.VISIBLE
            findViewById<View>(R.id.line_1).visibility = View.VISIBLE
        }
        // Relabels the name and address hints per type. A value outside the three constants leaves
        // the previous labels unchanged.
        when (enterpriseType) {
            TYPE_PERSON -> {
                findViewById<TextView>(R.id.tv_apply_merchant_person_name_hint).text = "经营者姓名"
                findViewById<TextView>(R.id.tv_apply_merchant_business_name_hint).text = "店铺名称"
                findViewById<TextView>(R.id.tv_apply_merchant_business_city_hint).text = "店铺地址"
                findViewById<TextView>(R.id.tv_apply_merchant_business_info_hint).text = "店铺信息"
            }
            TYPE_SMALL_ENTERPRISE -> {
                findViewById<TextView>(R.id.tv_apply_merchant_person_name_hint).text = "申请人姓名"
                findViewById<TextView>(R.id.tv_apply_merchant_business_name_hint).text = "店铺名称"
                findViewById<TextView>(R.id.tv_apply_merchant_business_city_hint).text = "店铺地址"
                findViewById<TextView>(R.id.tv_apply_merchant_business_info_hint).text = "店铺信息"
            }
            TYPE_ENTERPRISE -> {
                findViewById<TextView>(R.id.tv_apply_merchant_person_name_hint).text = "法人姓名"
                findViewById<TextView>(R.id.tv_apply_merchant_business_name_hint).text = "企业名称"
                findViewById<TextView>(R.id.tv_apply_merchant_business_city_hint).text = "企业地址"
                findViewById<TextView>(R.id.tv_apply_merchant_business_info_hint).text = "企业信息"
            }
        }
    }

    /**
     * 查询本地保存的商家申请信息，有则回填到页面
     */
    private fun queryEnterprise() {
        // Reads the draft on an io thread, keyed by the passed `userId` or else the logged-in
        // user's id. The result is delivered on the main thread, where views can be touched.
        val disposable = Observable.create<Boolean> { e ->
            applyMerchantBean = if(TextUtils.isEmpty(userId)){
                //查询当前用户下的信息
                 TurnoverNewDataBase.getInstance(this@ApplyMerchantActivity)?.turnoverNewDao?.getApplyMerchant(UserInfoConfig.getUserInfo().id)
            }else{
                //查询对应用户的 信息，用于重新编辑
                TurnoverNewDataBase.getInstance(this@ApplyMerchantActivity)?.turnoverNewDao?.getApplyMerchant(userId)
            }
            // Records whether a row exists, so that the first `saveDate` picks update or insert
            // correctly.
            if (applyMerchantBean != null) {
                isRoomHaveData = true
                e.onNext(true)
            } else {
                isRoomHaveData = false
                e.onNext(false)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { b ->
            if (b) {
                // The draft stores the type as a display label. Each known label is mapped back to
                // its constant, and an unknown label keeps the intent's value.
                when (applyMerchantBean?.enterpriseType) {
                    "个体商户" -> enterpriseType = TYPE_PERSON
                    "企业商户" -> enterpriseType = TYPE_ENTERPRISE
                    "小微商户" -> enterpriseType = TYPE_SMALL_ENTERPRISE
                }
                changeMerchantType()
                fillUiEnterpriseData()
            } else {
                // When no draft is stored, a fresh bean is created under the same id used for the
                // lookup. In that case `changeMerchantType` is not called from here.
                applyMerchantBean = if (TextUtils.isEmpty(userId)) ApplyMerchantBean(UserInfoConfig.getUserInfo().id)
                else ApplyMerchantBean(userId)
            }
            Log.e("TGA", "$applyMerchantBean")
        }
        compositeDisposable.add(disposable)
    }

    /**
     * 装填UI 数据
     */
    private fun fillUiEnterpriseData() {
        // Copies every stored draft field back into its view. Each image slot falls back to the
        // camera icon when its URL is null or fails to load.
        findViewById<TextView>(R.id.tv_apply_merchant_business_type).text = applyMerchantBean?.enterpriseType
        Glide.with(this).load(applyMerchantBean?.businessLicenseImgUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_business_license))
        findViewById<EditText>(R.id.et_apply_merchant_business_code).setText(applyMerchantBean?.businessLicenseCode)
        findViewById<EditText>(R.id.et_apply_merchant_business_name).setText(applyMerchantBean?.enterpriseName)
        findViewById<TextView>(R.id.tv_apply_merchant_business_types).text = applyMerchantBean?.enterpriseBusinessTypes
        qualificationRequirementStr = applyMerchantBean?.enterpriseBusinessCertification ?:""
        // Treats both an empty code and the literal text "null" as no certification requirement.
        // Only a real code reveals the certification upload block.
        if (!TextUtils.isEmpty(applyMerchantBean?.enterpriseBusinessCertificationCode)
            && !applyMerchantBean?.enterpriseBusinessCertificationCode!!.equals("null")) {//至少得需要有一个值
            findViewById<ConstraintLayout>(R.id.cl_apply_merchant_certification).visibility = View.VISIBLE
            Glide.with(this).load(applyMerchantBean?.enterpriseBusinessCertificationImg)
                .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_certification))
        }
        // In Kotlin, adding a null `String?` contributes the text "null". For example, null + "B市"
        // + "C区" gives "nullB市C区", which the check below turns into an empty field.
        val province = applyMerchantBean?.enterpriseProvince
        val city = applyMerchantBean?.enterpriseCity
        val area = applyMerchantBean?.enterpriseArea
        val provinceName = province + city + area
        findViewById<TextView>(R.id.tv_apply_merchant_business_city).text =
            if (provinceName.contains("null")) "" else provinceName
        findViewById<EditText>(R.id.et_apply_merchant_business_address).setText(applyMerchantBean?.enterpriseAddress)
        findViewById<TextView>(R.id.tv_apply_merchant_business_map).text = applyMerchantBean?.mapAddress
        findViewById<TextView>(R.id.tv_apply_merchant_business_register_date).text = applyMerchantBean?.businessLicenseRegister
        Glide.with(this).load(applyMerchantBean?.idCardFrontUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_idcard_emblem))
        Glide.with(this).load(applyMerchantBean?.idCardReverseUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_idcard_person))
        findViewById<EditText>(R.id.et_apply_merchant_person_name).setText(applyMerchantBean?.personName)
        findViewById<EditText>(R.id.et_apply_merchant_person_code).setText(applyMerchantBean?.idCardCode)
        findViewById<TextView>(R.id.tv_apply_merchant_person_start_date).text = applyMerchantBean?.idCardStartDate
        // `idCardLimit` 1 restores the fixed-period option with its date row, and 2 restores
        // long-term with the row hidden. Any other value leaves the radio group as laid out.
        if (applyMerchantBean != null && applyMerchantBean?.idCardLimit == 1) {
            findViewById<RadioButton>(R.id.rb_apply_merchant_fixation_time).isChecked = true
            findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.VISIBLE
        } else if (applyMerchantBean != null && applyMerchantBean?.idCardLimit == 2) {
            findViewById<RadioButton>(R.id.rb_apply_merchant_long_time).isChecked = true
            findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).text = applyMerchantBean?.idCardEndDate
        Glide.with(this).load(applyMerchantBean?.idCardHandImg)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_hand_card))
        findViewById<EditText>(R.id.et_apply_merchant_merchant_contact_phone).setText(applyMerchantBean?.contactPersonPhone)
        findViewById<TextView>(R.id.tv_apply_merchant_start_time).text = applyMerchantBean?.businessStartTime
        findViewById<TextView>(R.id.tv_apply_merchant_end_time).text = applyMerchantBean?.businessEndTime
        findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_one).setText(applyMerchantBean?.salesclerkPhoneOne)
        findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_two).setText(applyMerchantBean?.salesclerkPhoneTwo)
        findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_three).setText(applyMerchantBean?.salesclerkPhoneThree)
        Glide.with(this).load(applyMerchantBean?.doorHeadImg)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_door_head_img))
        Glide.with(this).load(applyMerchantBean?.operationSiteImgOne)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_operation_site_img_1))
        Glide.with(this).load(applyMerchantBean?.operationSiteImgTwo)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_operation_site_img_2))
        Glide.with(this).load(applyMerchantBean?.operationSiteImgThree)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_operation_site_img_3))
        Glide.with(this).load(applyMerchantBean?.publicityImgOne)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_publicity_img_1))
        Glide.with(this).load(applyMerchantBean?.publicityImgTwo)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_publicity_img_2))
        Glide.with(this).load(applyMerchantBean?.publicityImgThree)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera)).into(findViewById(R.id.iv_apply_merchant_publicity_img_3))
    }

    /**
     * 商家经营类别
     */
    fun getCategoryStairBean(pid: String) {
        // Shows the shared loading dialog and requests the category level under `pid`. An empty
        // `pid` asks for the root level, and the response goes to `CategoryStairRequestListener`.
        mLoadingDialog?.show()
        val map = HashMap<String, Any>()
        map["parentId"] = pid
        HttpConnection.CommonRequest(false, URLConst.GET_LIST_MCC, map, null, CategoryStairRequestListener(this))
    }

    /**
     * Opens a single-choice image gallery with camera and preview and without library compression.
     * The chosen file returns to `onActivityResult` under `requestCode`.
     */
    private fun selectPic(requestCode:Int) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).imageSpanCount(3)
            .selectionMode(PictureConfig.SINGLE).previewImage(true).isCamera(true).compress(false).forResult(requestCode)
    }

    /**
     * 上传图片接口
     */
    private fun upImg(bitmapBytes: ByteArray, imgType: Int) {
        // Shows the loading dialog and requests upload parameters from `URL_HOME_QINIU`. The
        // bytes, slot id and a new `UploadManager` are handed to `ApplyMerchantUploadListener`,
        // which carries the upload on.
        mLoadingDialog?.show()
        val uploadManager = UploadManager()
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, ApplyMerchantUploadListener(this, uploadManager, bitmapBytes, imgType))
    }

    /**
     * 验证身份证信息
     */
    fun getIdCardInfo(imgUrl: String, idcardType: Int){
        // Sends an uploaded ID image URL for recognition. `idcardType` tells which side is
        // expected: `IDCARD_PERSON` must yield name, sex, nation, address and code, and
        // `IDCARD_EMBLEM` must yield issue, issue date and expiry date.
        val map = WeakHashMap<String, Any>()
        map["cardUrl"] = imgUrl
        HttpConnection.CommonRequest(false, URLConst.URL_GET_IDCARD_INFO, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject?) {
                Log.d("UploadIdCardActivity", t.toString())
                val idCardInfoBean = Gson().fromJson(t.toString(), IdCardInfoBean::class.java)
                // Any code other than 200, or any missing required field, counts as failure. The
                // side's flag is reset, the loading dialog is dismissed and the same failure toast
                // is shown.
                if (idCardInfoBean.code == 200) {
                    //拿到身份证信息
                    if (idcardType==IDCARD_PERSON) {
                        val data = idCardInfoBean.data
                        if (data.name.isNullOrEmpty() || data.sex.isNullOrEmpty() || data.nation.isNullOrEmpty() ||
                            data.address.isNullOrEmpty() || data.code.isNullOrEmpty()
                        ){
                            Toast.makeText(this@ApplyMerchantActivity,"身份证验证失败！",Toast.LENGTH_SHORT).show()
                            idCardInfoReverseSuccess =false
                            mLoadingDialog?.dismiss()
                        } else{
                            // The first verified side supplies the holder object, and that side's
                            // fields are copied onto it (onto itself the first time). The later
                            // side then only overwrites its own fields, so the data of both sides
                            // is merged.
                            mIdCardInfoData = if (mIdCardInfoData == null) idCardInfoBean.data else mIdCardInfoData
                            mIdCardInfoData?.let { cardData ->
                                cardData.name = data.name
                                cardData.sex = data.sex
                                cardData.nation = data.nation
                                cardData.address = data.address
                                cardData.code = data.code
                                cardData.reverseImgUrl = imgUrl
                            }
                            savePicture(idcardType,imgUrl)
                        }
                    } else if (idcardType==IDCARD_EMBLEM) {
                        val data = idCardInfoBean.data
                        // Checks only the fields printed on the emblem side. The portrait-side
                        // fields of this response are ignored here.
                        if (data.issue.isNullOrEmpty() || data.issueDate.isNullOrEmpty() || data.expiryDate.isNullOrEmpty()){
                            Toast.makeText(this@ApplyMerchantActivity,"身份证验证失败！",Toast.LENGTH_SHORT).show()
                            idCardInfoFrontSuccess =false
                            mLoadingDialog?.dismiss()
                        } else{
                            mIdCardInfoData = if (mIdCardInfoData == null) idCardInfoBean.data else mIdCardInfoData
                            mIdCardInfoData?.let { cardData ->
                                cardData.issue = data.issue
                                cardData.issueDate = data.issueDate
                                // A long-term expiry "长期" is stored as "29991231", the same value
                                // `saveDate` writes for long-term validity and `showIdCardInfo`
                                // checks for.
                                cardData.expiryDate = if (data.expiryDate=="长期") "29991231" else data.expiryDate
                                cardData.frontImgUrl = imgUrl
                            }
                            savePicture(idcardType,imgUrl)
                        }
                    }
                } else {
                    // Any non-portrait type here resets the emblem-side flag.
                    if (idcardType==IDCARD_PERSON) {
                        idCardInfoReverseSuccess =false
                    } else  {
                        idCardInfoFrontSuccess =false
                    }
                    mLoadingDialog?.dismiss()
                    Toast.makeText(this@ApplyMerchantActivity,"身份证验证失败！",Toast.LENGTH_SHORT).show()
                }
            }

            // On transport failure the side's flag is reset, so `showIdCardInfo` will not fill the
            // form until that side verifies again.
            override fun onError(errorMsg: String?) {
                Toast.makeText(this@ApplyMerchantActivity,"身份证验证失败！",Toast.LENGTH_SHORT).show()
                if (idcardType==IDCARD_PERSON) {
                    idCardInfoReverseSuccess =false
                } else {
                    idCardInfoFrontSuccess =false
                }
                mLoadingDialog?.dismiss()
            }
        })
    }

    private fun showIdCardInfo(){
        // Runs after each successful side, but fills the form only once both sides verified. This
        // overwrites name, ID number and both dates with the recognised values.
        if (idCardInfoFrontSuccess&&idCardInfoReverseSuccess){
            Log.e("TAG", "身份证信息 = $mIdCardInfoData")
            findViewById<EditText>(R.id.et_apply_merchant_person_name).setText(mIdCardInfoData?.name)
            findViewById<EditText>(R.id.et_apply_merchant_person_code).setText(mIdCardInfoData?.code)
            findViewById<TextView>(R.id.tv_apply_merchant_person_start_date).text = mIdCardInfoData?.issueDate
            findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).text = mIdCardInfoData?.expiryDate
            // Only small enterprises (type 2) get the ID card address copied into the business
            // address field.
            if (enterpriseType == 2) findViewById<EditText>(R.id.et_apply_merchant_business_address).setText(mIdCardInfoData?.address)
            // Sets both radio buttons explicitly and toggles the date row, because the recognised
            // expiry decides long-term versus fixed-period.
            if (mIdCardInfoData?.expiryDate == "29991231") {
                findViewById<RadioButton>(R.id.rb_apply_merchant_long_time).isChecked = true
                findViewById<RadioButton>(R.id.rb_apply_merchant_fixation_time).isChecked = false
                findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.GONE
            } else{
                findViewById<RadioButton>(R.id.rb_apply_merchant_long_time).isChecked = false
                findViewById<RadioButton>(R.id.rb_apply_merchant_fixation_time).isChecked = true
                findViewById<LinearLayout>(R.id.ll_apply_merchant_idcard_date).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the map result under `SELECT_MAP`. Any `RESULT_OK` result is then also read as a
        // picture selection, and its request code is used as the slot id.
        super.onActivityResult(requestCode, resultCode, data)
        //选择位置信息回调
        if (requestCode == SELECT_MAP && resultCode == RESULT_OK && data != null) {
            // An empty or missing `detail` ignores the whole map result, including its
            // coordinates.
            val detail = data.getStringExtra("detail")
            if (detail != null && detail.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_apply_merchant_business_map).text = detail
                applyMerchantBean?.mapAddress = detail
                // Coordinates come from a parcelled `LatLng` when present. Otherwise they come
                // from separate double extras, which default to 0.0 when absent.
                data.extras?.getParcelable<LatLng>("latLng")?.let { obj ->
                    applyMerchantBean?.mapLatitude = obj.latitude
                    applyMerchantBean?.mapLongitude = obj.longitude
                    LogUtil.debugE("TAG", obj.latitude.toString() + "///" + obj.longitude.toString())
                } ?: kotlin.run {
                    applyMerchantBean?.mapLatitude = data.getDoubleExtra("latitude", 0.toDouble())
                    applyMerchantBean?.mapLongitude = data.getDoubleExtra("longitude", 0.toDouble())
                }
            }
        }
        // Only the first selected item is used, matching the single-choice gallery. An empty path
        // is ignored.
        if (resultCode == RESULT_OK) {
            //图片、视频、音频选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size > 0) {
                if (selectList[0].path.isNotEmpty()) {
                    val uri: Uri = BitmapUtil.getMediaUriFromPath(
                        App.getInstance(),
                        selectList[0].path
                    )
                    // The raw path goes along with the content Uri because the compressor takes
                    // both the bitmap and the path.
                    val imgPath=selectList[0].path
                    performBitmap(uri,imgPath,requestCode)
                }
            }
        }
    }

    /**
     * [mUri] URI
     * [mImgPath] 图片路径
     * [idCardType] 哪个选择框
     */
    private fun performBitmap(mUri: Uri,mImgPath: String, idCardType:Int){
        // Decodes the picked image on the calling thread, then compresses it on an io thread and
        // returns to the main thread. ID card sides go through `setImgBytesList`, and every other
        // slot goes straight to `upImg`.
        try {
            // `use` closes the input stream after decoding, whether or not decoding succeeds.
            val imgBitmap = contentResolver.openInputStream(mUri).use { BitmapFactory.decodeStream(it) }
            // Both branches end in `upImg` with the same slot id. The ID branch only adds the null
            // check in `setImgBytesList`.
            if (idCardType==IDCARD_PERSON||idCardType==IDCARD_EMBLEM){
                // Errors raised inside the compression stream reach the empty `onError` and not
                // the catch below, so they show no toast.
                Observable.create(ObservableOnSubscribe<ByteArray> { emitter: ObservableEmitter<ByteArray> ->
                    val bitmapBytes = BitmapUtil.compressImageException(imgBitmap, mImgPath,pictureSize)
                    emitter.onNext(bitmapBytes.toByteArray())
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(bitmapByte: ByteArray) {
                        setImgBytesList(idCardType,bitmapByte)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
            }else{
                Observable.create(ObservableOnSubscribe<ByteArray> { emitter: ObservableEmitter<ByteArray> ->
                    val bitmapBytes = BitmapUtil.compressImageException(imgBitmap, mImgPath,pictureSize)
                    emitter.onNext(bitmapBytes.toByteArray())
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(bitmapByte: ByteArray) {
                        upImg(bitmapByte,idCardType)
                    }
                    override fun onError(e: Throwable) {
                    }
                    override fun onComplete() {
                    }
                })
            }
        }catch (e:Exception){
            // Covers failures while opening or decoding the picked image.
            ToastUtils.showToast(this,"上传失败请重新上传")
        }
    }

    /**
     * [idCardType] 哪一张照片
     * [bitmapByte] 选择后的照片Bytes
     */
    private fun setImgBytesList(idCardType:Int,bitmapByte: ByteArray?) {
        // Forwards non-null bytes for the two ID sides to the upload. Any other slot id, or null
        // bytes, does nothing.
        when(idCardType){
            IDCARD_PERSON->{
                if (bitmapByte!=null){
                    upImg(bitmapByte,IDCARD_PERSON)
                }
            }
            IDCARD_EMBLEM->{
                if (bitmapByte!=null){
                    upImg(bitmapByte,IDCARD_EMBLEM)
                }
            }
        }
    }

    /**
     * Shared date picker for the three date fields. Each pick is formatted by
     * `DateUtils.getTimeYMD2`, and `dateType` at that moment chooses which field gets the result.
     */
    private fun initDatePicker() {
        //选中事件回调
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // `Calendar` months are zero-based, so this range runs from 1 February 1900 to 1 February
        // 2999. The initial selection is the current moment.
        startDate.set(1900, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2999, 1, 1)
        // Built once, so the builder's options and starting date apply only at first use. Later
        // calls just show the existing picker.
        if (pvDate==null){
            // The type flags show year, month and day and hide hour, minute and second. The custom
            // layout's confirm button pushes the selection to the listener and closes the picker.
            pvDate = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                when (dateType) {
                    //开始时间
                    1 -> findViewById<TextView>(R.id.tv_apply_merchant_person_start_date).text = DateUtils.getTimeYMD2(date)
                    //结束时间
                    2 -> findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).text = DateUtils.getTimeYMD2(date)
                    3 -> findViewById<TextView>(R.id.tv_apply_merchant_business_register_date).text = DateUtils.getTimeYMD2(date)
                }
            }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar) { v: View ->
                    v.findViewById<TextView>(R.id.tv_date_confirm).setOnClickListener {
                        // `returnData` triggers the select listener with the current wheel values
                        // before the picker is dismissed.
                        pvDate?.returnData()
                        pvDate?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(resources.getColor(R.color.bg_all)).build()
            pvDate?.show()
        }else{
            pvDate?.show()
        }
    }

    /**
     * 营业时间
     */
    private fun initTimePicker() {
        //选中事件回调
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2999, 1, 1)
        // Same lazy single instance as the date picker, but showing hour and minute only. Picks
        // are formatted by `DateUtils.getTimeHm` into the field chosen by `timeType`.
        if (pvTime==null){
            pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                when (timeType) {
                    //开始时间
                    1 -> findViewById<TextView>(R.id.tv_apply_merchant_start_time).text = DateUtils.getTimeHm(date)
                    //结束时间
                    2 -> findViewById<TextView>(R.id.tv_apply_merchant_end_time).text = DateUtils.getTimeHm(date)
                }
            }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar) { v: View ->
                    v.findViewById<TextView>(R.id.tv_date_confirm).setOnClickListener {
                        pvTime?.returnData()
                        pvTime?.dismiss()
                    }
                }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .isCenterLabel(false)
                .setDividerColor(resources.getColor(R.color.bg_all)).build()
            pvTime?.show()
        }else{
            pvTime?.show()
        }
    }

    /**
     * Records an uploaded image URL in the draft field for its slot and loads it into the matching
     * view. It also dismisses the shared loading dialog that `upImg` showed.
     */
    fun savePicture(picType:Int, imgUrl:String) {
        // Dismissed first, so it is hidden even for a slot id that no branch below handles.
        mLoadingDialog?.dismiss()
        when (picType) {
            // The portrait side sets the reverse flag and URL. Then `showIdCardInfo` may fill the
            // form if the emblem side already verified.
            IDCARD_PERSON -> {
                idCardInfoReverseSuccess = true
                applyMerchantBean?.idCardReverseUrl = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_idcard_person))
                showIdCardInfo()
            }
            // The emblem side sets the front flag and URL, mirroring the portrait branch.
            IDCARD_EMBLEM -> {
                idCardInfoFrontSuccess = true
                applyMerchantBean?.idCardFrontUrl = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_idcard_emblem))
                showIdCardInfo()
            }
            //上传营业执照
            BUSINESS_LICENSE -> {
                // Also called from `aiBusinessLicense` after recognition, which ends in this
                // branch.
                applyMerchantBean?.businessLicenseImgUrl = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_business_license))
            }
            BUSINESS_CERTIFICATION -> {
                applyMerchantBean?.enterpriseBusinessCertificationImg = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_certification))
            }
            CARD_HAND -> {
                applyMerchantBean?.idCardHandImg = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_hand_card))
            }
            DOOR_HEAD -> {
                applyMerchantBean?.doorHeadImg = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_door_head_img))
            }
            OPERATION_SITE_IMG_ONE -> {
                applyMerchantBean?.operationSiteImgOne = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_operation_site_img_1))
            }
            OPERATION_SITE_IMG_TWO -> {
                applyMerchantBean?.operationSiteImgTwo = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_operation_site_img_2))
            }
            OPERATION_SITE_IMG_THREE -> {
                applyMerchantBean?.operationSiteImgThree = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_operation_site_img_3))
            }
            PUBLICITY_IMG_ONE -> {
                applyMerchantBean?.publicityImgOne = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_publicity_img_1))
            }
            PUBLICITY_IMG_TWO -> {
                applyMerchantBean?.publicityImgTwo = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_publicity_img_2))
            }
            PUBLICITY_IMG_THREE -> {
                applyMerchantBean?.publicityImgThree = imgUrl
                Glide.with(this).load(imgUrl)
                    .apply(
                        RequestOptions().fallback(R.drawable.icon_camera)
                            .error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)
                    )
                    .into(findViewById(R.id.iv_apply_merchant_publicity_img_3))
            }
        }
    }

    /**
     * 保存数据
     */
    private fun saveDate() {
        // Copies every typed field into the draft, then stores the draft on an io thread. Fields
        // set through pickers or upload callbacks are already in the bean and are not re-read
        // here, except the dates and times shown in TextViews.
        applyMerchantBean?.businessLicenseCode = findViewById<EditText>(R.id.et_apply_merchant_business_code).text.toString()
        applyMerchantBean?.enterpriseBusinessTypes = findViewById<TextView>(R.id.tv_apply_merchant_business_types).text.toString()
        applyMerchantBean?.enterpriseBusinessCertification = qualificationRequirementStr
        applyMerchantBean?.enterpriseName = findViewById<EditText>(R.id.et_apply_merchant_business_name).text.toString()
        applyMerchantBean?.enterpriseAddress = findViewById<EditText>(R.id.et_apply_merchant_business_address).text.toString()
        applyMerchantBean?.mapAddress = findViewById<TextView>(R.id.tv_apply_merchant_business_map).text.toString()
        applyMerchantBean?.businessLicenseRegister = findViewById<TextView>(R.id.tv_apply_merchant_business_register_date).text.toString()
        applyMerchantBean?.personName = findViewById<EditText>(R.id.et_apply_merchant_person_name).text.toString()
        applyMerchantBean?.idCardCode = findViewById<EditText>(R.id.et_apply_merchant_person_code).text.toString()
        applyMerchantBean?.idCardStartDate = findViewById<TextView>(R.id.tv_apply_merchant_person_start_date).text.toString()
        // Fixed-period validity takes the picked end date, and long-term writes "29991231". With
        // neither radio checked, both `idCardLimit` and the end date keep their earlier values.
        if (findViewById<RadioButton>(R.id.rb_apply_merchant_fixation_time).isChecked){
            applyMerchantBean?.idCardLimit=1
            applyMerchantBean?.idCardEndDate = findViewById<TextView>(R.id.tv_apply_merchant_person_end_date).text.toString()
        }
        else if (findViewById<RadioButton>(R.id.rb_apply_merchant_long_time).isChecked){
            applyMerchantBean?.idCardLimit=2
            applyMerchantBean?.idCardEndDate = "29991231"
        }
        applyMerchantBean?.contactPersonPhone = findViewById<EditText>(R.id.et_apply_merchant_merchant_contact_phone).text.toString()
        applyMerchantBean?.businessStartTime = findViewById<TextView>(R.id.tv_apply_merchant_start_time).text.toString()
        applyMerchantBean?.businessEndTime = findViewById<TextView>(R.id.tv_apply_merchant_end_time).text.toString()
        applyMerchantBean?.salesclerkPhoneOne = findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_one).text.toString()
        applyMerchantBean?.salesclerkPhoneTwo = findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_two).text.toString()
        applyMerchantBean?.salesclerkPhoneThree = findViewById<EditText>(R.id.et_apply_merchant_salesclerk_phone_three).text.toString()
        // The database write is asynchronous, but the bean fields above are set before this
        // returns. `dataInspect` therefore sees the new values at once.
        val disposable = Observable.create<Int> { e ->
            if (isRoomHaveData) TurnoverNewDataBase.getInstance(this@ApplyMerchantActivity)?.turnoverNewDao?.updateApplyMerchant(applyMerchantBean)
            else TurnoverNewDataBase.getInstance(this@ApplyMerchantActivity)?.turnoverNewDao?.insertApplyMerchant(applyMerchantBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.e("TAG", "保存数据库成功")
            // After the first successful write, later saves update the row instead of inserting it
            // again.
            isRoomHaveData = true
        }
        compositeDisposable.add(disposable)
    }

    /**
     * 初始化省份数据
     */
    private fun initJsonData() {
        // Reads the bundled `province.json` on an io thread and fills the three option lists in
        // parallel. Any exception emits false, and the lists may then be partly filled.
        val disposable = Observable.create<Boolean> { emitter: ObservableEmitter<Boolean> ->
            try {
                val JsonData = GetJsonDataUtil().getJson(this@ApplyMerchantActivity, "province.json")//获取assets目录下的json文件数据
                val jsonBean = parseData(JsonData) //用Gson 转成实体
                // Each province contributes one city list and one list of per-city area lists, so
                // indexes stay aligned across the three levels.
                options1Items = jsonBean //获取解析数据后的省数据集合
                jsonBean.forEach { bean ->
                    val cityList = ArrayList<JsonBean>() //该省的城市列表（第二级）
                    val province_AreaList = ArrayList<MutableList<JsonBean>>() //该省的所有地区列表（第三级）
                    bean.children.forEach { childBean ->
                        cityList.add(childBean) //c添加城市
                        val city_AreaList = ArrayList<JsonBean>() //该城市的所有地区列表
                        //无地区数据时保留空列表
                        city_AreaList.addAll(childBean.children ?: ArrayList())
                        // A city without children still adds an empty area list, so
                        // `options3Items[p][c]` exists for every city.
                        province_AreaList.add(city_AreaList) //添加该省所有地区数据
                    }
                    options2Items.add(cityList) //添加城市数据
                    options3Items.add(province_AreaList) //添加地区数据
                }
                // Emits once. The main-thread subscriber stores the outcome in `isCityLoaded`.
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onNext(false)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { isCityLoaded = it }
        compositeDisposable.add(disposable)
    }

    /**
     * JSON 解析成实体列表
     */
    private fun parseData(result: String): ArrayList<JsonBean> {
        // Parses a JSON array of objects into beans one element at a time. A parse error stops the
        // loop and returns the entries parsed before it, which may be an empty list.
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            // Errors are only printed, so the caller receives whatever list was built.
            e.printStackTrace()
        }
        return detail
    }

    private fun showPickerView() {
        // Built and fed the option lists once. Later calls reuse it with the same data.
        if (optionsPickerViewCity == null) {
            optionsPickerViewCity =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, _ ->
                    //返回的分别是三个级别的选中位置
                    val provinceName = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                    // Each level falls back to "" when its list is empty. For example, indexes
                    // (0,0,0) give the first province, its first city and that city's first area,
                    // concatenated into the address field.
                    val cityName = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2].name else ""
                    // The area level requires both the city's area list and the province's list to
                    // be non-empty before indexing, so a city without areas yields "".
                    val cityCounty = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) {
                        options3Items[options1][option2][options3].name
                    } else ""
                    val address = provinceName + cityName + cityCounty
                    applyMerchantBean?.enterpriseProvince = provinceName
                    applyMerchantBean?.enterpriseCity = cityName
                    applyMerchantBean?.enterpriseArea = cityCounty
                    findViewById<TextView>(R.id.tv_apply_merchant_business_city).text = address
                })
                    .setDividerColor(resources.getColor(R.color.bg_all))
                    .setTextColorCenter(resources.getColor(R.color.text_33))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.4f)
                    .setLayoutRes(R.layout.layout_picker_city
                    ) { v: View ->
                        v.findViewById<TextView>(R.id.tv_scan_confirm).setOnClickListener {
                            optionsPickerViewCity?.returnData()
                            optionsPickerViewCity?.dismiss()
                        }
                    }
                    .build()
            // Hands the three aligned lists to the picker, which uses them to link the province,
            // city and area wheels.
            optionsPickerViewCity?.setPicker(options1Items, options2Items, options3Items)
        }
        optionsPickerViewCity?.show()
    }

    /**
     * 数据检查
     */
    private fun dataInspect(): Boolean {
        // Checks the draft in a fixed order and stops at the first problem with a toast. A true
        // result means the draft passed every check.
        if (enterpriseType == -1) {
            Toast.makeText(this, "请选择商户类型", Toast.LENGTH_SHORT).show()
            return false
        }
        // Business license image, number and effective date are required only for individual and
        // enterprise types. Type 2 skips them, matching the hidden license rows.
        if (enterpriseType == TYPE_ENTERPRISE ||
            enterpriseType == TYPE_PERSON) {
            if (TextUtils.isEmpty(applyMerchantBean?.businessLicenseImgUrl)) {
                Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(applyMerchantBean?.businessLicenseCode)) {
                Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(applyMerchantBean?.businessLicenseRegister)) {
                Toast.makeText(this, "请选择营业执照生效日期", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        // The certification image is required only when a certification code is set.
        if (!TextUtils.isEmpty(applyMerchantBean?.enterpriseBusinessCertificationCode)) {
            if (TextUtils.isEmpty(applyMerchantBean?.enterpriseBusinessCertificationImg)) {
                Toast.makeText(this, "请上传资质文件", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        if (TextUtils.isEmpty(applyMerchantBean?.enterpriseName)) {
            Toast.makeText(this, "请输入商户名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.enterpriseBusinessTypes)) {
            Toast.makeText(this, "请选择经营类别", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择店铺所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.enterpriseAddress)) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.mapAddress)) {
            Toast.makeText(this, "请选择地图定位位置", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        // The wording of the prompt depends on the type: the legal person's name for enterprises,
        // the operator's name otherwise.
        if (TextUtils.isEmpty(applyMerchantBean?.personName)) {
            if (enterpriseType == TYPE_ENTERPRISE)Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show()
            else Toast.makeText(this, "请输入经营者真实姓名", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardEndDate)) {
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.idCardHandImg)) {
            Toast.makeText(this, "请上传手持身份证照片", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.contactPersonPhone)) {
            Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The contact phone must be non-empty and also pass `VerifyConstUtils.verifyPhone`.
        if (!VerifyConstUtils.verifyPhone(applyMerchantBean?.contactPersonPhone)) {
            Toast.makeText(this, "联系方式手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.doorHeadImg)) {
            Toast.makeText(this, "请上传店铺门头照片", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.operationSiteImgOne)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.operationSiteImgTwo)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(applyMerchantBean?.operationSiteImgThree)) {
            Toast.makeText(this, "请上传环境照片3", Toast.LENGTH_SHORT).show()
            return false
        }
        // Clerk phones and publicity images are optional and are not checked.
        return true
    }

    /**
     * AI识别营业执照
     */
    fun aiBusinessLicense(imageUrl:String){
        // Sends an uploaded license image URL for recognition under its own loading dialog. On
        // success it fills region, address, name, number and effective date, then records the
        // image.
        mLoadingDialog2?.show()
        val map = HashMap<String, Any>()
        map["imageUrl"] = imageUrl
        HttpConnection.CommonRequest(false, URLConst.AI_BUSINESS_LICENSE, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                mLoadingDialog2?.dismiss()
                val aiBusinessLicenseBean = Gson().fromJson(jsonObject.toString(), AiBusinessLicenseBean::class.java)
                // A response without data shows the server message. In that case the image is not
                // recorded, so the license slot stays empty.
                if (aiBusinessLicenseBean.data != null) {
                    val data=aiBusinessLicenseBean.data
                    applyMerchantBean?.enterpriseProvince = data.enterprise_REGISTER_ADDRESS_PROVINCE
                    applyMerchantBean?.enterpriseCity = data.enterprise_REGISTER_ADDRESS_CITY
                    applyMerchantBean?.enterpriseArea = data.enterprise_REGISTER_ADDRESS_DISTRICT
                    // The shown region is the plain concatenation of the recognised province, city
                    // and district.
                    val provinceName=data.enterprise_REGISTER_ADDRESS_PROVINCE+data.enterprise_REGISTER_ADDRESS_CITY+data.enterprise_REGISTER_ADDRESS_DISTRICT
                    findViewById<TextView>(R.id.tv_apply_merchant_business_city).text = provinceName
                    // Removes that region prefix from the full address. For example, "A省B市C区D路1号"
                    // with parts A省, B市 and C区 becomes "D路1号". If the address does not contain the
                    // exact concatenation, it is kept whole.
                    val address = data.enterprise_REGISTER_ADDRESS.replace(provinceName,"")
                    findViewById<EditText>(R.id.et_apply_merchant_business_address).setText(address)
                    findViewById<EditText>(R.id.et_apply_merchant_business_name).setText(data.enterprise_NAME_CH)
                    findViewById<EditText>(R.id.et_apply_merchant_business_code).setText(data.enterprise_ID)
                    // Strips the year, month and day characters, so "2015年3月8日" becomes "201538".
                    findViewById<TextView>(R.id.tv_apply_merchant_business_register_date).text = data.enterprise_VALID_DATE_START.replace("年","").replace("月","").replace("日","")
                    // Records the license URL only after recognition succeeded. This also
                    // dismisses `mLoadingDialog`.
                    savePicture(BUSINESS_LICENSE,imageUrl)
                } else {
                    Toast.makeText(this@ApplyMerchantActivity, aiBusinessLicenseBean.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(errorMsg: String?) {
                mLoadingDialog2?.dismiss()
                Toast.makeText(this@ApplyMerchantActivity,errorMsg.toString(),Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Runs its body via `post`, after the start-time hint has been laid out and has a real width.
     * Each listed hint takes that width, and the form is then revealed so the user never sees
     * unaligned labels.
     */
    private fun initViewPosition(){
        //各提示文字宽度与营业时间提示对齐，完成后显示表单
        findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).post {
            findViewById<TextView>(R.id.tv_apply_merchant_business_type_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_code_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_name_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_types_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_city_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_address_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_map_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_business_register_date_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_person_name_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_person_code_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_person_start_date_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_person_date_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_person_end_date_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_merchant_contact_phone_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_end_time_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_salesclerk_phone_one_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_salesclerk_phone_two_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            findViewById<TextView>(R.id.tv_apply_merchant_salesclerk_phone_three_hint).width=findViewById<TextView>(R.id.tv_apply_merchant_start_time_hint).width
            // The scroll view becomes visible only at this point, after the widths are applied.
            findViewById<ScrollView>(R.id.sv_apply_merchant_turnover_info_step_one).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the tracked subscriptions (draft load, draft save and province load) so their
        // callbacks do not run after destruction.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Merchant type values stored in `enterpriseType`. The stored draft holds the matching
         * display labels instead.
         */
        const val TYPE_PERSON = 1
        const val TYPE_SMALL_ENTERPRISE = 2
        const val TYPE_ENTERPRISE = 3
        /**
         * Request code for the map page result.
         */
        const val SELECT_MAP = 11001
        /**
         * Photo slot ids 1001 to 1012 act both as gallery request codes and as the slot keys in
         * `savePicture`, so each value must stay unique.
         */
        const val IDCARD_PERSON = 1001
        const val IDCARD_EMBLEM = 1002
        const val BUSINESS_LICENSE = 1003
        const val BUSINESS_CERTIFICATION = 1004
        const val CARD_HAND = 1005
        const val DOOR_HEAD = 1006
        const val OPERATION_SITE_IMG_ONE = 1007
        const val OPERATION_SITE_IMG_TWO = 1008
        const val OPERATION_SITE_IMG_THREE = 1009
        const val PUBLICITY_IMG_ONE = 1010
        const val PUBLICITY_IMG_TWO = 1011
        const val PUBLICITY_IMG_THREE = 1012
    }
}
