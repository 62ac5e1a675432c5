/*
 * Runs the first step of an account-opening form for three merchant kinds, chosen by
 * enterpriseType 1, 2 or 3. Each kind has its own bean, read from a local database by user id or,
 * when none is stored, created empty and prefilled from the user's approved store. Picked images
 * are compressed on an io thread and uploaded to Qiniu, then pass ID or licence recognition, and
 * savePicture stores only recognised images in the bean. The next button copies the form into the
 * bean, writes it back on an io thread, validates it and hands it to TurnoverInfoStepTwoActivity.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.AiBusinessLicenseBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.QiniuTokenBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.UserSeller
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.DateUtils
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.QiniuUtils
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.utils.VerifyConstUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UploadManager
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.WeakHashMap
import kotlinx.android.synthetic.main.activity_turnover_info_step_one.*
import org.json.JSONArray
import org.json.JSONObject

class TurnoverInfoStepOneActivity : NewBaseActivity() {


    /**
     * Set on the main thread to the result of initJsonData: true once province.json has been
     * walked into the three option lists, false when that walk threw.
     */
    private var isCityLoaded = false
    /**
     * 门店信息实体类 (企业对公的数据bean)
     * Each bean holds the form data for one enterpriseType value: 1, 2 or 3. While this is null,
     * every safe call in the checks yields null, so the matching check fails at its first step with
     * the business-licence message.
     */
    var turnoverNewEnterpriseBean : TurnoverNewEnterpriseBean? = null

    /**
     * 门店个人信息实体类
     */
    var turnoverNewPersonBean : TurnoverNewPersonBean? = null

    /**
     * 小微门店照片信息
     */
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null


    /**
     * 店铺类型 经营主体类型 1:自然人  2:企业 3：小微企业
     * Type 3 is the small merchant form, which hides the business license and business info parts.
     */
    var enterpriseType = -1

    /**
     * 是否已读取到本地信息
     * Written from the io thread inside the query observables. Chooses update over insert, and
     * becomes true only after a write's onNext arrives on the main thread, so a second save started
     * before then also inserts.
     */
    private var isRoomHaveData = false

    /**
     * 日期类型（开户日期，证件有效期始）
     */
    private var dateType = -1

    /**
     * Disposing this cancels every subscription added to it, and anything added afterwards is
     * disposed at once. Collects every save subscription; the streams never complete, so each one
     * stays here until disposed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The user's approved store (status 2) with the latest createTime, picked by querySeller. Its
     * logo, licence image and ID-card image URLs prefill a newly created bean. Stays null when no
     * approved store is listed.
     */
    private var seller: UserSeller.DataBean.SellerStoreListBean.ListBean? = null

    /**
     * Province level of the address picker, filled by initJsonData; options2Items and
     * options3Items are indexed by the same province position.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * options2Items[p] holds the cities of province p, in the order of that province's children.
     */
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    /**
     * options3Items[p][c] holds the areas of city c in province p; a city without children gets an
     * empty list so the indices still line up.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()

    //声升地址选择
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null
    /**
     * Text passed in by the starting intent. When not empty it fills the error banner in initView,
     * and the next button forwards it unchanged to step two.
     */
    private var resultMessage = ""

    //日期选择器 自定义布局（农历）
    var pvCustomLunar: TimePickerView? = null

    //区域地址选择器
    var yinShengSelectAreaDialog: YinShengSelectAreaDialog? = null
    /**
     * Passed with every picked image to BitmapUtil.compressImageException before upload.
     */
    private val pictureSize = 1228

    /**
     * Merged result of both ID-card recognitions. The first accepted response's data object
     * becomes this value, and each later acceptance overwrites only the fields of its own side.
     * showIdCardInfo reads it once both success flags are true.
     */
    private var mIdCardInfoData: IdCardInfoData? = null

    //身份证照片上传成功与否
    var idCardInfoFrontSuccess = false
    /**
     * Set true only by savePicture after a recognised side is stored, and set false on any upload
     * or recognition failure for that side. showIdCardInfo needs both flags true. Code 1001 drives
     * the reverse flag and 1002 the front flag.
     */
    var idCardInfoReverseSuccess = false

    /**
     * Request codes handed to the picture selector and returned in onActivityResult, where they
     * also serve as the image type; the rest of the class uses the same numbers as literals.
     */
    companion object{
        //身份证上传请求码
        const val IDCARD_PERSON = 1001
        //国徽照片上传请求码
        const val IDCARD_EMBLEM = 1002
        //营业执照照片上传请求码
        const val BUSINESS_LICENSE = 1003
    }

    /**
     * Shown by querySeller, upImg and getAreaYinshengEpay. Dismissed on upload or recognition
     * failures and by savePicture whenever an image is stored.
     */
    var mLoadingDialog : LoadingDialog? = null
    /**
     * Used only around the licence recognition request, so its show and dismiss are independent of
     * mLoadingDialog.
     */
    private var mLoadingDialog2 : LoadingDialog? = null


    /**
     * Reads the merchant type and message from the intent, adapts the labels to the type, wires
     * every click handler, and last starts loading the stored bean for the type. With
     * enterpriseType left at -1 the else layout branch runs, no bean is loaded and the next button
     * does nothing.
     */
    override fun initView() {
        // Both extras fall back when absent: a missing enterpriseType stays -1 and a missing
        // message becomes empty.
        if (intent.extras != null) {
            enterpriseType = intent.extras?.getInt("enterpriseType", -1) ?: -1
            resultMessage = intent.extras?.getString("resultMessage", "") ?: ""
        }
        tvTitle.text = "开通账户申请"
        // Type 3 hides the business-licence section and shows the small-merchant row. Every other
        // value keeps the licence section and only relabels the person fields.
        when (enterpriseType) {
            3 -> {
                // Deferred with post so tv_person_phone_hint has been laid out and its width is
                // known; the other labels copy that width so the column lines up. The scroll view
                // becomes visible only at the end of this block, after the layout is final.
                tv_person_phone_hint.post {
                    tv_business_info_hint.visibility = View.GONE
                    tv_business_license_title_hint.visibility = View.GONE
                    iv_business_license.visibility = View.GONE
                    ll_business_info.visibility = View.GONE
                    ll__business_type_mini.visibility = View.VISIBLE
                    v_business_type_mini.visibility = View.VISIBLE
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
                    // A non-empty message from the intent is shown in the error banner before the
                    // form appears.
                    if (!TextUtils.isEmpty(resultMessage)) {
                        tv_error.text = resultMessage
                        cl_error_hint.visibility = View.VISIBLE
                    }
                    sv_turnover_info_step_one.visibility = View.VISIBLE
                }
            }
            else -> {
                // Same deferral as the type 3 branch, using the licence title label as the width
                // reference for every label in both sections.
                tv_business_license_title_hint.post {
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
                    // Only types 1 and 2 get labels here; for any other value the layout's own
                    // text stays.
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
        // Created before the listeners so every request started from them can show a dialog; the
        // first query below may call querySeller, which shows mLoadingDialog.
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog2 = LoadingDialog(this)
        // The three image views launch the picker with codes 1003, 1001 and 1002. These return to
        // onActivityResult and decide how the upload is handled.
        iv_business_license.setOnClickListener {
            selectPic(1003)
        }
        iv_idcard_person.setOnClickListener {
            selectPic(1001)
        }
        iv_idcard_emblem.setOnClickListener {
            selectPic(1002)
        }
        // Each date field sets dateType before opening the shared picker, whose selection callback
        // reads dateType to choose the target: 1 licence start, 2 licence end, 3 ID start, 4 ID
        // end.
        tv_business_date.setOnClickListener {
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
        // Opens a dialog holding the banner's text; the text is set after show().
        cl_error_hint.setOnClickListener {
            val turnoverFreezeDialog = TurnoverFreezeDialog(this)
            turnoverFreezeDialog.show()
            turnoverFreezeDialog.setText(tv_error.text.toString())
        }
        // Drops any previous area dialog before a new area request, whose response goes to
        // AreaYinshengEpayListener.
        tv_business_city.setOnClickListener {
            yinShengSelectAreaDialog = null
            getAreaYinshengEpay("000002", 2)
        }
        // Choosing no clears the licence end date and hides its row, so a stale end date is not
        // copied by a later save; yes only reveals the row.
        rg_term_business_license.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_select_no -> {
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
        // Same pattern for the ID-card term: no clears tv_person_end_date and hides the date row.
        rg_idcard.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_idcard_select_no -> {
                    tv_person_end_date.text = ""
                    ll_idcard_date.visibility = View.GONE
                }
                R.id.rb_idcard_select_yes -> {
                    ll_idcard_date.visibility = View.VISIBLE
                }
            }
        }
        // For each type the form is saved first and then checked. The save copies the fields into
        // the bean at once and only the database write is async, so the check reads the values
        // just entered. The bean is saved even when the check fails, so partial input is kept.
        bt_next.setOnClickListener {
            if (enterpriseType == 1) {
                saveTurnoverPersonDate()
                if (turnoverPersonDataInspect()) {
                    val bundle = Bundle()
                    bundle.putInt("enterpriseType", enterpriseType)
                    bundle.putString("resultMessage", resultMessage)
                    // The bean travels as a Parcelable, so step two receives a copy built from its
                    // current fields.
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
        // Loads with isFill true, so stored data is written into the form; the event handler near
        // the end reloads with false.
        when (enterpriseType) {
            1 -> queryPerson(true)
            2 -> queryEnterprise(true)
            3 -> querySmallEnterprise(true)
        }
    }



    /**
     * Reads the stored small-merchant bean for the current user on an io thread, records whether
     * it existed, and reports that to the main thread. Found: the form is filled if isFill. Not
     * found: a new bean keyed by the user id is created and querySeller prefills it.
     */
    private fun querySmallEnterprise(isFill:Boolean){
        // The lambda emits exactly one value and never completes, so the subscription lives in
        // compositeDisposable until it is cleared.
        val disposable = Observable.create<Boolean> {
            turnoverNewSmallEnterpriseBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getSmallEnterpriseBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewSmallEnterpriseBean!=null){
                isRoomHaveData=true
                it.onNext(true)
            }else{
                isRoomHaveData=false
                it.onNext(isRoomHaveData)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                // The parameter shadows the field of the same name; it is the value emitted above,
                // never null here.
                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData==true){
                        if (isFill)
                            fillUiSmallEnterpriseData()
                    }else{
                        // The new bean is created on the main thread before querySeller runs, so
                        // the server response has a bean to write into.
                        turnoverNewSmallEnterpriseBean=TurnoverNewSmallEnterpriseBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                    Log.e("TGA",turnoverNewSmallEnterpriseBean.toString())
                }

            })
        // Kept so onDestroy can dispose the stream.
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as querySmallEnterprise for the enterprise bean (type 2), filling with
     * fillUiEnterpriseData.
     */
    private fun queryEnterprise(isFill:Boolean){
        val disposable = Observable.create<Boolean> {
            turnoverNewEnterpriseBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getEnterpriseBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewEnterpriseBean!=null){
                isRoomHaveData=true
                it.onNext(true)
            }else{
                isRoomHaveData=false
                it.onNext(isRoomHaveData)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData==true){
                        if (isFill)
                            fillUiEnterpriseData()
                    }else{
                        turnoverNewEnterpriseBean=TurnoverNewEnterpriseBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                    Log.e("TGA",turnoverNewEnterpriseBean.toString())
                }

            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow for the sole-trader bean (type 1), filling with fillUiPersonData; unlike the other
     * two it does not log the bean.
     */
    private fun queryPerson(isFill:Boolean){
        val disposable = Observable.create<Boolean> {
            turnoverNewPersonBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getPersonBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewPersonBean != null) {
                isRoomHaveData = true
                it.onNext(true)
            } else {
                isRoomHaveData = false
                it.onNext(isRoomHaveData)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData == true) {
                        if (isFill)
                            fillUiPersonData()
                    } else {
                        turnoverNewPersonBean = TurnoverNewPersonBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                }

            })
        compositeDisposable.add(disposable)
    }

    /**
     * Prefills a freshly created bean from the store list for the current user. Only stores with
     * status 2 count, and the one with the latest createTime wins. Its ID-card image URLs are sent
     * to ID recognition and, for types 1 and 2, its licence image to licence recognition; type 3
     * instead copies the store's address and name.
     */
    private fun querySeller(){
        mLoadingDialog?.show()

        val map = HashMap<String, Any>()
        map["userId"] = UserInfoConfig.getUserInfo().id


        HttpConnection.CommonRequest(false,URLConst.URL_USER_SELLER,map,null,object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                val userSeller=Gson().fromJson<UserSeller>(t.toString(),UserSeller::class.java)
                // A null or empty list leaves seller and the bean unchanged.
                if (userSeller.data.sellerStoreList.list!=null){
                    if (userSeller.data.sellerStoreList.list.size>0){
                        val sellerList=ArrayList<UserSeller.DataBean.SellerStoreListBean.ListBean>()
                        for (list in userSeller.data.sellerStoreList.list) {
                            if (list.status==2){
                                sellerList.add(list)
                            }
                        }
                        if (sellerList.size>0){
                            seller=sellerList[0]
                        }

                        // keep the most recently created approved store
                        for (list in sellerList) {
                            // Pairwise maximum by createTime, starting from the first approved
                            // store. Example with times 5, 9, 7: seller starts at 5, then
                            // max(5,5)=5, max(5,9)=9, max(9,7)=9. The first step compares the
                            // start store with itself.
                            seller = seller?.let { maxCreateTime(it, list) }
                        }

                        if (seller!=null){
                            seller?.let {

                                // Index 0 of the comma-separated URLs is read with code 1001 and
                                // index 1 with code 1002; a missing entry is skipped.
                                val idCardImgUrls = seller?.legalPersonIdcardImgUrls?.split(",")
                                // These calls take the same path as a fresh upload, so an accepted
                                // side is stored in the bean and counts toward showIdCardInfo.
                                idCardImgUrls?.getOrNull(0)?.let { getIdCardInfo(it,1001) }
                                idCardImgUrls?.getOrNull(1)?.let { getIdCardInfo(it,1002) }

                                // Every type takes the store logo as the door-head image with code
                                // 34.
                                when(enterpriseType){
                                    1->{
                                        turnoverNewPersonBean?.doorHeadUrl=seller?.logo
                                        turnoverNewPersonBean?.doorHeadUrlCode="34"
                                        // Licence recognition stores the image through savePicture
                                        // and fills the licence fields in the form.
                                        aiBusinessLicense(seller!!.bussinessLicenseImgUrl)
                                    }
                                    2->{
                                        turnoverNewEnterpriseBean?.doorHeadUrl=seller?.logo
                                        turnoverNewEnterpriseBean?.doorHeadUrlCode="34"
                                        aiBusinessLicense(seller!!.bussinessLicenseImgUrl)
                                    }
                                    // Type 3 has no licence section, so the store's province,
                                    // city, area, address and name are copied straight into the
                                    // bean; the form is not updated here.
                                    3->{
                                        turnoverNewSmallEnterpriseBean?.doorHeadUrl=seller?.logo
                                        turnoverNewSmallEnterpriseBean?.doorHeadUrlCode="34"

                                        turnoverNewSmallEnterpriseBean?.enterpriseProvince=seller?.province
                                        turnoverNewSmallEnterpriseBean?.enterpriseCity=seller?.city
                                        turnoverNewSmallEnterpriseBean?.enterpriseArea=seller?.area
                                        turnoverNewSmallEnterpriseBean?.enterpriseAddress=seller?.address
                                        turnoverNewSmallEnterpriseBean?.enterpriseShortName=seller?.storeName
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A request error only closes the loading dialog; the new bean keeps its empty fields.
            override fun onError(errorMsg: String) {
                mLoadingDialog?.dismiss()
            }

        })
    }

    /**
     * Returns the store with the later createTime as parsed by DateUtils.fromDateStringToLong; on
     * equal times the second argument is returned.
     */
    private fun maxCreateTime(seller:UserSeller.DataBean.SellerStoreListBean.ListBean,seller2:UserSeller.DataBean.SellerStoreListBean.ListBean):UserSeller.DataBean.SellerStoreListBean.ListBean{
        return if (DateUtils.fromDateStringToLong(seller.createTime)>DateUtils.fromDateStringToLong(seller2.createTime)){
            seller
        }else{
            seller2
        }
    }


    /**
     * Writes a stored small-merchant bean back into the form. Both image views are loaded even
     * when a URL is null, showing the camera icon as fallback.
     */
    private fun fillUiSmallEnterpriseData() {
        findViewById<TextView>(R.id.tv_business_type_mini)
            .text = turnoverNewSmallEnterpriseBean?.enterpriseType

        // The front URL goes into the emblem view and the reverse URL into the person view,
        // matching where savePicture shows codes 30 and 00.
        Glide.with(this as FragmentActivity).load(turnoverNewSmallEnterpriseBean?.idCardFrontUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_emblem))

        Glide.with(this as FragmentActivity).load(turnoverNewSmallEnterpriseBean?.idCardReverseUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_person))

        // The text fields are restored only when both image codes are set, that is, when both
        // sides had been recognised and stored before the bean was saved.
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
            // The elvis binds before ==, so a null limit becomes an empty string, which equals
            // neither 1 nor 2, and both radio buttons keep their layout state.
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

            findViewById<TextView>(R.id.tv_person_end_date)
                .text = turnoverNewSmallEnterpriseBean?.idCardEndDate
            findViewById<LinearLayout>(R.id.ll_idcard_info)
                .visibility = View.VISIBLE
        }
        // The phone is restored whether or not the ID-card block was.
        findViewById<EditText>(R.id.tv_person_phone)
            .setText(turnoverNewSmallEnterpriseBean?.personPhone)
    }

    /**
     * Writes a stored enterprise bean back into the form: licence image and fields, the term
     * radio, then the ID-card block under the same both-codes rule as the small-merchant version,
     * and last the phone.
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
            findViewById<RadioButton>(R.id.rb_term_business_license_long)
                .isChecked = true
            findViewById<TextView>(R.id.tv_business_end_date)
                .text = ""
            findViewById<View>(R.id.v_business_end_date)
                .visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_business_end_date)
                .visibility = View.GONE
        }

        // The licence fields are revealed only when a company name was stored; licence recognition
        // reveals them too.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseName).not()) {
            findViewById<LinearLayout>(R.id.ll_business_info)
                .visibility = View.VISIBLE
        }

        Glide.with(this as FragmentActivity).load(turnoverNewEnterpriseBean?.idCardFrontUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_emblem))

        Glide.with(this as FragmentActivity).load(turnoverNewEnterpriseBean?.idCardReverseUrl)
            .apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                .placeholder(R.drawable.icon_camera))
            .into(findViewById<ImageView>(R.id.iv_idcard_person))

        // Same rule as in fillUiSmallEnterpriseData: both ID-card codes must be set for the text
        // fields to be restored.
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


    /**
     * 填充已选数据
     */
    private fun fillUiPersonData() {
        // Same restore order as fillUiEnterpriseData, applied to the sole-trader bean.
        Glide.with(this)
            .load(turnoverNewPersonBean?.businessLicenseImgUrl)
            .apply(
                RequestOptions()
                    .fallback(R.drawable.icon_camera)
                    .error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            )
            .into(findViewById<ImageView>(R.id.iv_business_license))
        findViewById<TextView>(R.id.tv_business_type).text =
            turnoverNewPersonBean?.enterpriseType
        findViewById<EditText>(R.id.tv_business_name).setText(
            turnoverNewPersonBean?.enterpriseName
        )
        findViewById<EditText>(R.id.tv_business_short_name).setText(
            turnoverNewPersonBean?.enterpriseShortName
        )
        // Example: province "P", city null, area "A" builds "PnullA", which contains null and so
        // shows as blank.
        val city =
            "${turnoverNewPersonBean?.enterpriseProvince}${turnoverNewPersonBean?.enterpriseCity}${turnoverNewPersonBean?.enterpriseArea}"
        findViewById<TextView>(R.id.tv_business_city).text =
            if (city.contains("null")) "" else city
        findViewById<EditText>(R.id.tv_business_address).setText(
            turnoverNewPersonBean?.enterpriseAddress
        )
        findViewById<EditText>(R.id.tv_business_code).setText(turnoverNewPersonBean?.licenseCode)
        findViewById<TextView>(R.id.tv_business_date).text = turnoverNewPersonBean?.licenseStartDate
        // Here licenseLimit is compared directly; an unset limit matches neither branch and leaves
        // the radio buttons as laid out.
        if (turnoverNewPersonBean != null){
            if (turnoverNewPersonBean?.licenseLimit == 1){
                findViewById<RadioButton>(R.id.rb_term_business_license_fixation).isChecked = true
                findViewById<TextView>(R.id.tv_business_end_date).text = turnoverNewPersonBean?.licenseEndDate ?: ""
            } else if (turnoverNewPersonBean?.licenseLimit == 2){
                findViewById<RadioButton>(R.id.rb_term_business_license_long).isChecked = true
                findViewById<TextView>(R.id.tv_business_end_date).text = ""
                findViewById<View>(R.id.v_business_end_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_business_end_date).visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseName)){
            findViewById<LinearLayout>(R.id.ll_business_info).visibility = View.VISIBLE
        }
        Glide.with(this)
            .load(turnoverNewPersonBean?.idCardFrontUrl)
            .apply(
                RequestOptions()
                    .fallback(R.drawable.icon_camera)
                    .error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            )
            .into(findViewById<ImageView>(R.id.iv_idcard_emblem))
        Glide.with(this)
            .load(turnoverNewPersonBean?.idCardReverseUrl)
            .apply(
                RequestOptions()
                    .fallback(R.drawable.icon_camera)
                    .error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            )
            .into(findViewById<ImageView>(R.id.iv_idcard_person))
        // Both ID-card codes must be set before the recognised name, number and dates are
        // restored.
        if (!TextUtils.isEmpty(turnoverNewPersonBean?.idCardReverseUrlCode) &&
            !TextUtils.isEmpty(turnoverNewPersonBean?.idCardFrontUrlCode)
        ) {
            findViewById<EditText>(R.id.tv_person_name).setText(
                turnoverNewPersonBean?.personName
            )
            findViewById<EditText>(R.id.tv_person_code).setText(
                turnoverNewPersonBean?.idCardCode
            )
            findViewById<TextView>(R.id.tv_person_start_date).text =
                turnoverNewPersonBean?.idCardStartDate
            if (turnoverNewPersonBean != null && turnoverNewPersonBean?.idCardLimit == 1) {
                findViewById<RadioButton>(R.id.rb_fixation_time).isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date).visibility = View.VISIBLE
            } else if (turnoverNewPersonBean != null && turnoverNewPersonBean?.idCardLimit == 2) {
                findViewById<RadioButton>(R.id.rb_long_time).isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_person_end_date).text =
                turnoverNewPersonBean?.idCardEndDate
            findViewById<LinearLayout>(R.id.ll_idcard_info).visibility = View.VISIBLE
        }
        // A null phone becomes an empty field.
        findViewById<EditText>(R.id.tv_person_phone).setText(
            turnoverNewPersonBean?.personPhone ?: ""
        )
    }

    /**
     * 选择图片（单张）
     */
    private fun selectPic(selfType: Int) {
        //单张图片选取
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //图片
            .maxSelectNum(1) //可以选择的最大数
            .imageSpanCount(3) //设置列表行数
            .selectionMode(PictureConfig.SINGLE) //只能选择一张照片
            .previewImage(true) //是否可点击预览
            .isCamera(true) //是否调取相机
            .compress(false) //是否压缩
            .forResult(selfType)
    }

    /**
     * Uploads compressed image bytes in two stages: a token request, then a Qiniu put with that
     * token. On success, ID-card images (1001, 1002) go to getIdCardInfo, and any other type is
     * shown as the licence image and sent to aiBusinessLicense. Every failure resets that side's
     * flag for 1001 or 1002 and closes the dialog.
     */
    private fun upImg(bitmapBytes: ByteArray, imgType: Int) {
        mLoadingDialog?.show()
        // A new UploadManager per upload; the closure below keeps it referenced until the put
        // finishes.
        val uploadManager = UploadManager()
        // No parameters are sent; the response carries the upload token.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null,
            object : RequestListener<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    Log.d("UploadAppPicActivity", response.toString())
                    // The stored object name is the current millisecond count followed by .png.
                    val token =
                        Gson().fromJson<QiniuTokenBean>(response.toString(), QiniuTokenBean::class.java).token
                    //七牛云存储名字
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    //文件上传
                    uploadManager.put(bitmapBytes, fileName, token, { key, info, _ ->
                        if (info?.error != null) {
                            // An error in the upload info resets only the flag of the side being
                            // uploaded; type 1003 has no flag.
                            when (imgType) {
                                1001 -> idCardInfoReverseSuccess = false
                                1002 -> idCardInfoFrontSuccess = false
                            }
                            Toast
                                .makeText(this@TurnoverInfoStepOneActivity,
                                    "info==" + info.error, Toast.LENGTH_SHORT).show()
                            mLoadingDialog?.dismiss()
                        } else {
                            val imagePathUrl: String? = key
                            // A missing key also counts as a failure, since the public URL is
                            // built from it.
                            if (imagePathUrl.isNullOrEmpty()) {
                                Toast.makeText(this@TurnoverInfoStepOneActivity, "上传图片失败", Toast.LENGTH_SHORT).show()
                                when (imgType) {
                                    1001 -> idCardInfoReverseSuccess = false
                                    1002 -> idCardInfoFrontSuccess = false
                                }
                                mLoadingDialog?.dismiss()
                            } else {
                                // The public URL is the domain from QiniuUtils.getDomain()
                                // followed by the returned key, and that URL is what recognition
                                // and the bean receive.
                                val realPAthUrl =
                                    "${QiniuUtils.getDomain()}$imagePathUrl"
                                // ID card images (1001 and 1002) are not shown yet; they go to
                                // recognition first. Every other type is shown as the business
                                // license image and goes to the licence recognition, which keeps it.
                                if (imgType == 1002 || imgType == 1001) {
                                    // 身份证图片先识别，识别通过后再保存
                                    getIdCardInfo(realPAthUrl, imgType)
                                } else {
                                    Glide.with(this@TurnoverInfoStepOneActivity)
                                        .load(realPAthUrl)
                                        .apply(
                                            RequestOptions()
                                                .fallback(R.drawable.icon_camera)
                                                .error(R.drawable.icon_camera)
                                                .placeholder(R.drawable.icon_camera)
                                        )
                                        .into(findViewById<ImageView>(R.id.iv_business_license))
                                    mLoadingDialog?.dismiss()
                                    aiBusinessLicense(realPAthUrl)
                                }
                            }
                        }
                    }, null)
                }

                // Token request failure: no upload is attempted and the side flags keep their
                // values.
                override fun onError(errorMsg: String?) {
                    Toast.makeText(this@TurnoverInfoStepOneActivity, "上传图片失败", Toast.LENGTH_SHORT).show()
                    mLoadingDialog?.dismiss()
                }
            })
    }

    /**
     * 身份证信息获取
     */
    internal fun getIdCardInfo(imgUrl: String, idcardType: Int) {
        // Sends the image URL as cardUrl to the ID recognition service. Code 1001 requires name,
        // sex, nation, address and number; 1002 requires issuer, issue date and expiry date. An
        // accepted side is merged into mIdCardInfoData and stored via savePicture (00 for 1001, 30
        // for 1002); any rejection resets that side's flag and shows a toast.
        val params = WeakHashMap<String, Any>()
        params["cardUrl"] = imgUrl
        HttpConnection.CommonRequest(false, URLConst.URL_GET_IDCARD_INFO
            ,params
            , null
            ,object : RequestListener<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    Log.d("UploadIdCardActivity", response.toString())
                    val idCardInfo =
                        Gson().fromJson<IdCardInfoBean>(
                            response.toString(),
                            IdCardInfoBean::class.java
                        )
                    // Only a 200 code is inspected further; any other code counts as a failed
                    // verification.
                    if (idCardInfo.code == 200) {
                        when (idcardType) {
                            //1001 身份证反面；1002 身份证正面
                            1001 -> {
                                // Any one missing field rejects the image; the return leaves
                                // onSuccess, so nothing is stored.
                                if (idCardInfo.data.name.isNullOrEmpty() ||
                                    idCardInfo.data.sex.isNullOrEmpty() ||
                                    idCardInfo.data.nation.isNullOrEmpty() ||
                                    idCardInfo.data.address.isNullOrEmpty() ||
                                    idCardInfo.data.code.isNullOrEmpty()
                                ) {
                                    Toast.makeText(this@TurnoverInfoStepOneActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                                    idCardInfoReverseSuccess = false
                                    mLoadingDialog?.dismiss()
                                    return
                                }
                                // The first accepted side's data object is kept as it is and then
                                // gets its own fields written again; the second side later
                                // overwrites only its own fields in that same object.
                                if (mIdCardInfoData == null) {
                                    mIdCardInfoData = idCardInfo.data
                                }
                                mIdCardInfoData?.let {
                                    it.name = idCardInfo.data.name
                                    it.sex = idCardInfo.data.sex
                                    it.nation = idCardInfo.data.nation
                                    it.address = idCardInfo.data.address
                                    it.code = idCardInfo.data.code
                                    it.reverseImgUrl = imgUrl
                                }
                                savePicture("00", imgUrl)
                            }
                            1002 -> {
                                if (idCardInfo.data.issue.isNullOrEmpty() ||
                                    idCardInfo.data.issueDate.isNullOrEmpty() ||
                                    idCardInfo.data.expiryDate.isNullOrEmpty()
                                ) {
                                    Toast.makeText(this@TurnoverInfoStepOneActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                                    idCardInfoFrontSuccess = false
                                    mLoadingDialog?.dismiss()
                                    return
                                }
                                if (mIdCardInfoData == null) {
                                    mIdCardInfoData = idCardInfo.data
                                }
                                mIdCardInfoData?.let {
                                    it.issue = idCardInfo.data.issue
                                    it.issueDate = idCardInfo.data.issueDate
                                    // An expiry of 长期 is stored as 29991231, the value that
                                    // showIdCardInfo and the save methods treat as long-term.
                                    it.expiryDate =
                                        if (idCardInfo.data.expiryDate != "长期") idCardInfo.data.expiryDate else "29991231"
                                    it.frontImgUrl = imgUrl
                                }
                                savePicture("30", imgUrl)
                            }
                        }
                    } else {
                        // Any code other than 1001 resets the front flag.
                        if (idcardType == 1001) {
                            idCardInfoReverseSuccess = false
                        } else {
                            idCardInfoFrontSuccess = false
                        }
                        mLoadingDialog?.dismiss()
                        Toast.makeText(this@TurnoverInfoStepOneActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                    }
                }

                // Network error: same reset and toast as a rejected response.
                override fun onError(errorMsg: String?) {
                    Toast.makeText(this@TurnoverInfoStepOneActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                    if (idcardType == 1001) {
                        idCardInfoReverseSuccess = false
                    } else {
                        idCardInfoFrontSuccess = false
                    }
                    mLoadingDialog?.dismiss()
                }

            })
    }



    /**
     * Does nothing until both sides have been stored. Then it shows the ID block and fills name,
     * number, issue date and expiry from mIdCardInfoData. An expiry of 29991231 selects the
     * long-term radio; any other value selects the fixed-term radio.
     */
    private fun showIdCardInfo() {
        if (idCardInfoFrontSuccess && idCardInfoReverseSuccess) {
            Log.e("TAG", "身份证信息 = $mIdCardInfoData")
            findViewById<LinearLayout>(R.id.ll_idcard_info).visibility = View.VISIBLE
            findViewById<EditText>(R.id.tv_person_name).setText(mIdCardInfoData?.name)
            findViewById<EditText>(R.id.tv_person_code).setText(mIdCardInfoData?.code)
            findViewById<TextView>(R.id.tv_person_start_date).text = mIdCardInfoData?.issueDate
            findViewById<TextView>(R.id.tv_person_end_date).text = mIdCardInfoData?.expiryDate
            if (mIdCardInfoData?.expiryDate == "29991231") {
                findViewById<RadioButton>(R.id.rb_long_time).isChecked = true
                findViewById<RadioButton>(R.id.rb_fixation_time).isChecked = false
                findViewById<LinearLayout>(R.id.ll_idcard_date).visibility = View.GONE
            } else {
                findViewById<RadioButton>(R.id.rb_long_time).isChecked = false
                findViewById<RadioButton>(R.id.rb_fixation_time).isChecked = true
                findViewById<LinearLayout>(R.id.ll_idcard_date).visibility = View.VISIBLE
            }
        }
    }

    /**
     * requestCode is the code selectPic passed to forResult, so it arrives as 1001, 1002 or 1003
     * and is passed on as the image type. A cancelled pick or an empty path does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val localMedia: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (localMedia != null && localMedia.size > 0) {
                // Only the first selected item is used; selectPic allows one.
                if (localMedia[0].path.isNotEmpty()){
                    val mUri = BitmapUtil.getMediaUriFromPath(App.getInstance(),localMedia[0].path)
                    performBitmap(mUri,localMedia[0].path,requestCode)
                }
            }
        }
    }


    /**
     * Decodes the picked image on the calling thread, compresses it on an io thread and hands the
     * bytes to the main thread. Code 1003 uploads directly; other codes go through
     * setImgBytesList. A failure to open or decode the stream shows a toast.
     */
    private fun performBitmap(mUri: Uri, mImgPath: String, idCardType: Int) {
        var imgBitmap: Bitmap? = null
        try {
            // use closes the stream after decoding.
            imgBitmap = contentResolver.openInputStream(mUri).use { BitmapFactory.decodeStream(it) }
            // Both branches compress the same way and differ only in where the bytes go.
            if (idCardType == 1003) {
                Observable.create { emitter: ObservableEmitter<ByteArray> ->
                    emitter.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, pictureSize).toByteArray())
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Licence bytes skip setImgBytesList and go straight to upload as type 1003.
                    override fun onNext(value: ByteArray) {
                        upImg(value, 1003)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
            } else {
                Observable.create { emitter: ObservableEmitter<ByteArray> ->
                    emitter.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, pictureSize).toByteArray())
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(value: ByteArray) {
                        // setImgBytesList uploads only codes 1001 and 1002.
                        setImgBytesList(idCardType, value)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
            }
        } catch (e: Exception) {
            ToastUtils.showToast(this, "上传失败请重新上传")
        }
    }


    /**
     * Forwards bytes to upImg for the two ID-card sides; null bytes or any other code do nothing.
     */
    private fun setImgBytesList(idCardType: Int, bitmapByte: ByteArray?) {
        if (idCardType == 1001) {
            if (bitmapByte != null) {
                upImg(bitmapByte, 1001)
            }
        } else if (idCardType == 1002) {
            if (bitmapByte != null) {
                upImg(bitmapByte, 1002)
            }
        }
    }

    /**
     * Opens a year-month-day picker limited to the range below, starting at today. It is built
     * once and reused. The selection callback reads dateType at the moment of selection, so one
     * picker serves all four date fields.
     */
    private fun initLunarPicker() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Month 2 - 1 = 1 is February, so the range runs from 1 February 1900 to 1 February 2999.
        startDate.set(1900, 2 - 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        //因为系统Calendar的月份是从0-11的,所以调用Calendar.set(year,month,date)方法设置月份时要month-1
        endDate.set(2999, 2 - 1, 1)
        //时间选择器 ，自定义布局
        if (pvCustomLunar == null) {
            // The listener writes the selected day, formatted by DateUtils.getTimeYMD2, into the
            // field chosen by dateType; any other dateType writes nothing.
            pvCustomLunar = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->//选中事件回调
                when (dateType) {
                    1 -> findViewById<TextView>(R.id.tv_business_date).text = DateUtils.getTimeYMD2(date)
                    2 -> findViewById<TextView>(R.id.tv_business_end_date).text = DateUtils.getTimeYMD2(date)
                    3 -> findViewById<TextView>(R.id.tv_person_start_date).text = DateUtils.getTimeYMD2(date)
                    4 -> findViewById<TextView>(R.id.tv_person_end_date).text = DateUtils.getTimeYMD2(date)
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_lunar) { v ->
                        val ivCancel = v?.findViewById<TextView>(R.id.iv_cancel)
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which runs the selection listener, then closes; cancel closes without
                        // selecting.
                        val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                        tvSubmit?.setOnClickListener {
                            pvCustomLunar?.returnData()
                            pvCustomLunar?.dismiss()
                        }

                        ivCancel?.setOnClickListener { pvCustomLunar?.dismiss() }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isCenterLabel(false)
                    .setDividerColor(resources.getColor(R.color.bg_all))
                    .build()
        }
        // Each call reopens the same picker instance.
        pvCustomLunar?.show()
    }


    /**
     * Stores a recognised image URL in the bean of the current type and shows it. Code 19 is the
     * licence, stored only for types 1 and 2. Codes 00 and 30 are the two ID-card sides, stored
     * for all three types; each sets its success flag before calling showIdCardInfo, which acts
     * once both are set.
     */
    private fun savePicture(picType: String, imgUrl: String) {
        // Every stored image ends an upload, so the upload dialog is closed first.
        mLoadingDialog?.dismiss()
        // Any other code stores nothing; the dialog is still closed.
        when (picType) {
            "19" -> {
                //营业执照
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.businessLicenseImgUrl = imgUrl
                        turnoverNewPersonBean?.businessLicenseImgUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.businessLicenseImgUrl = imgUrl
                        turnoverNewEnterpriseBean?.businessLicenseImgUrlCode = picType
                    }
                }
                Glide.with(this).load(imgUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_business_license))
            }
            "00" -> {
                //身份证人像面
                idCardInfoReverseSuccess = true
                // Stored for all three types, unlike code 19.
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.idCardReverseUrl = imgUrl
                        turnoverNewPersonBean?.idCardReverseUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.idCardReverseUrl = imgUrl
                        turnoverNewEnterpriseBean?.idCardReverseUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.idCardReverseUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.idCardReverseUrlCode = picType
                    }
                }
                Glide.with(this).load(imgUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_idcard_person))
                showIdCardInfo()
            }
            "30" -> {
                //身份证国徽面
                idCardInfoFrontSuccess = true
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.idCardFrontUrl = imgUrl
                        turnoverNewPersonBean?.idCardFrontUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.idCardFrontUrl = imgUrl
                        turnoverNewEnterpriseBean?.idCardFrontUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.idCardFrontUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.idCardFrontUrlCode = picType
                    }
                }
                Glide.with(this).load(imgUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_idcard_emblem))
                showIdCardInfo()
            }
        }
    }

    /**
     * Copies the small-merchant form into the bean, then writes it to the database on an io
     * thread. Since type 3 has no licence section, several licence fields are filled from the
     * ID-card inputs. With neither term radio checked, the bean keeps its previous limit and end
     * date.
     */
    private fun saveTurnoverSmallEnterpriseDate() {//保存小微企业信息
        turnoverNewSmallEnterpriseBean?.enterpriseType =
            findViewById<TextView>(R.id.tv_business_type_mini).text.toString()//小微企业类型
        // Licence number and start date reuse the ID number and the ID start date.
        turnoverNewSmallEnterpriseBean?.licenseCode =
            findViewById<EditText>(R.id.tv_person_code).text.toString()//营业执照号码
        turnoverNewSmallEnterpriseBean?.licenseStartDate =
            findViewById<TextView>(R.id.tv_person_start_date).text.toString()//营业执照开始日期
        // The licence term follows the ID-card term radios; long-term stores 29991231 as the end
        // date.
        if (findViewById<RadioButton>(R.id.rb_fixation_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.licenseLimit = 1//营业执照到期期限
            turnoverNewSmallEnterpriseBean?.licenseEndDate = findViewById<TextView>(R.id.tv_person_end_date).text.toString()//营业执照结束日期
        } else if (findViewById<RadioButton>(R.id.rb_long_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.licenseLimit = 2//营业执照到期期限
            turnoverNewSmallEnterpriseBean?.licenseEndDate = "29991231"//营业执照结束日期
        }
        turnoverNewSmallEnterpriseBean?.personName =
            findViewById<EditText>(R.id.tv_person_name).text.toString()//联系人姓名
        turnoverNewSmallEnterpriseBean?.idCardCode =
            findViewById<EditText>(R.id.tv_person_code).text.toString()//联系人身份证号
        turnoverNewSmallEnterpriseBean?.idCardStartDate =
            findViewById<TextView>(R.id.tv_person_start_date).text.toString()//联系人身份证开始日期
        if (findViewById<RadioButton>(R.id.rb_fixation_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.idCardLimit = 1//联系人身份证到期期限
            turnoverNewSmallEnterpriseBean?.idCardEndDate =
                findViewById<TextView>(R.id.tv_person_end_date).text.toString()//联系人身份证结束日期
        } else if (findViewById<RadioButton>(R.id.rb_long_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.idCardLimit = 2//联系人身份证到期期限
            turnoverNewSmallEnterpriseBean?.idCardEndDate = "29991231"//联系人身份证结束日期
        }
        turnoverNewSmallEnterpriseBean?.personPhone =
            findViewById<EditText>(R.id.tv_person_phone).text.toString()//联系人手机号
        turnoverNewSmallEnterpriseBean?.bankIdCardType = "身份证"//联系人证件类型
        // The licence image slot takes the ID-card front URL, which is null until that side is
        // stored.
        turnoverNewSmallEnterpriseBean?.businessLicenseImgUrl = turnoverNewSmallEnterpriseBean?.idCardFrontUrl//营业执照图片(掌富通)
        turnoverNewSmallEnterpriseBean?.businessLicenseImgUrlCode = "19"//营业执照图片(掌富通)
        // Same agreement URL and code as the other two save methods.
        turnoverNewSmallEnterpriseBean?.agreementPageUrl =
            URLConst.API_HOST + "%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"//协议书(掌富通)
        turnoverNewSmallEnterpriseBean?.agreementPageUrlCode = "31"//协议书code(掌富通)
        turnoverNewSmallEnterpriseBean?.enterpriseName =
            findViewById<EditText>(R.id.tv_person_name).text.toString()//掌付通进件需要
        // Update when a row was found or already written, insert otherwise; the choice reads
        // isRoomHaveData on the io thread.
        compositeDisposable.add(Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                TurnoverNewDataBase.getInstance(this)
                    ?.turnoverNewDao?.updateTurnoverNewSmallEnterprise(
                        turnoverNewSmallEnterpriseBean
                    )
            } else {
                TurnoverNewDataBase.getInstance(this)
                    ?.turnoverNewDao?.insertTurnoverNewSmallEnterprise(
                        turnoverNewSmallEnterpriseBean
                    )
            }
            e.onNext(1)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { aInt ->
                Log.e("TAG", "保存数据库成功")
                isRoomHaveData = true
            })
        )
    }


    /*****
     * 第一步
     * 营业执照信息
     * 身份证信息
     * 存到企业的数据库中
     */
    private fun saveTurnoverEnterpriseDate() {
        // Copies the enterprise form into the bean field by field; while the bean is null nothing
        // is copied. The licence term and the ID-card term each come from their own radio group,
        // with 29991231 for long-term.
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseType = findViewById<TextView>(R.id.tv_business_type)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseName = findViewById<EditText>(R.id.tv_business_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseShortName = findViewById<EditText>(R.id.tv_business_short_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseAddress = findViewById<EditText>(R.id.tv_business_address)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.licenseCode = findViewById<EditText>(R.id.tv_business_code)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.licenseStartDate = findViewById<TextView>(R.id.tv_business_date)!!.text.toString()
        }
        // If neither licence term radio is checked, licenseLimit and licenseEndDate keep their
        // previous values, so the end-date check runs on the older data.
        if (findViewById<RadioButton>(R.id.rb_term_business_license_fixation)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseLimit = 1
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseEndDate = findViewById<TextView>(R.id.tv_business_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_term_business_license_long)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseLimit = 2
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseEndDate = "29991231"
            }
        }

        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.personName = findViewById<EditText>(R.id.tv_person_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.idCardCode = findViewById<EditText>(R.id.tv_person_code)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.idCardStartDate = findViewById<TextView>(R.id.tv_person_start_date)!!.text.toString()
        }
        if (findViewById<RadioButton>(R.id.rb_fixation_time)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardLimit = 1
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardEndDate = findViewById<TextView>(R.id.tv_person_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_long_time)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardLimit = 2
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardEndDate = "29991231"
            }
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.personPhone = findViewById<EditText>(R.id.tv_person_phone)!!.text.toString()
        }

        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.bankIdCardType = "身份证"
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.agreementPageUrl =
                URLConst.API_HOST + "%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.agreementPageUrlCode = "31"
        }
        //存到数据库中
        val disposable = Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                // Update or insert is chosen by isRoomHaveData, as in
                // saveTurnoverSmallEnterpriseDate; the write runs on an io thread and emits once.
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.updateTurnoverNewEnterprise(turnoverNewEnterpriseBean)
            } else {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.insertTurnoverNewEnterprise(
                    turnoverNewEnterpriseBean
                )
            }
            e.onNext(1)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.e("TAG", "保存数据库成功")
                isRoomHaveData = true
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Same steps as saveTurnoverEnterpriseDate, applied to the sole-trader bean and the person
     * update and insert DAO calls.
     */
    private fun saveTurnoverPersonDate() {
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseType = findViewById<TextView>(R.id.tv_business_type)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseName = findViewById<EditText>(R.id.tv_business_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseShortName = findViewById<EditText>(R.id.tv_business_short_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseAddress = findViewById<EditText>(R.id.tv_business_address)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.licenseCode = findViewById<EditText>(R.id.tv_business_code)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.licenseStartDate = findViewById<TextView>(R.id.tv_business_date)!!.text.toString()
        }
        // Fixed term stores the picked end date; long-term stores 29991231.
        if (findViewById<RadioButton>(R.id.rb_term_business_license_fixation)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseLimit = 1
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseEndDate = findViewById<TextView>(R.id.tv_business_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_term_business_license_long)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseLimit = 2
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseEndDate = "29991231"
            }
        }

        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.personName = findViewById<EditText>(R.id.tv_person_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.idCardCode = findViewById<EditText>(R.id.tv_person_code)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.idCardStartDate = findViewById<TextView>(R.id.tv_person_start_date)!!.text.toString()
        }
        if (findViewById<RadioButton>(R.id.rb_fixation_time)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardLimit = 1
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardEndDate = findViewById<TextView>(R.id.tv_person_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_long_time)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardLimit = 2
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardEndDate = "29991231"
            }
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.personPhone = findViewById<EditText>(R.id.tv_person_phone)!!.text.toString()
        }

        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.bankIdCardType = "身份证"
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.agreementPageUrl =
                URLConst.API_HOST + "%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.agreementPageUrlCode = "31"
        }
        //存到数据库中
        val disposable = Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.updateTurnoverNewPerson(turnoverNewPersonBean)
            } else {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.insertTurnoverNewPerson(
                    turnoverNewPersonBean
                )
            }
            e.onNext(1)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.e("TAG", "保存数据库成功")
                isRoomHaveData = true
            }
        compositeDisposable.add(disposable)
    }



    /**
     * 解析省市区数据
     * */
    private fun initJsonData() {
        // Reads province.json on an io thread and turns it into the three picker levels. The
        // outcome, true or false, reaches the main thread as isCityLoaded.
        val disposable = Observable.create(ObservableOnSubscribe<Boolean> { ee ->
            try {
                val province = GetJsonDataUtil().getJson(this@TurnoverInfoStepOneActivity, "province.json")//读取省市区json数据
                //将JSON数据解析为省级实体
                val jsonBean = parseData(province)//用Gson 转成实体
                // The province list is replaced, while the city and area lists below are appended
                // to.
                this.options1Items = jsonBean

                for (item in jsonBean) {
                    val cityList = ArrayList<JsonBean>()//该省的城市
                    //该省各城市的地区
                    val province_AreaList = ArrayList<ArrayList<JsonBean>>()
                    //遍历该省份的所有城市
                    for (c in item.children) {
                        cityList.add(c)
                        //该城市的地区
                        val city_AreaList = ArrayList<JsonBean>()
                        // A city without children still gets its empty area list, so
                        // options3Items[p][c] exists for every city.
                        if (c.children!=null) {
                            for (jsonBeaen in c.children) {
                                //添加地区
                                city_AreaList.add(jsonBeaen)
                            }
                        }
                        province_AreaList.add(city_AreaList)//添加该省所有的地区
                    }
                    //添加城市
                    this.options2Items.add(cityList)
                    this.options3Items.add(province_AreaList)
                }
                ee.onNext(true)
            } catch (e: Exception) {
                // Any exception while reading or walking the data is caught and reported as false;
                // the lists keep what was added before it.
                ee.onNext(false)
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(aBoolean: Boolean) {
                        this@TurnoverInfoStepOneActivity.isCityLoaded = aBoolean
                    }
                })
        compositeDisposable.add(disposable)

    }

    /**
     * Parses a JSON array into JsonBean entries one element at a time with Gson. A malformed array
     * or element stops parsing and returns the entries read before it, so the result can be empty
     * but is never null.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return detail
    }

    /**
     * Builds the three-level address picker once from the option lists, then shows it. The
     * callback turns the chosen indices into names, writes them into the bean for types 1 and 2,
     * and shows the joined text in tv_business_city.
     */
    private fun showPickerView() {// 弹出选择器
        if (optionsPickerViewCity == null) {
            optionsPickerViewCity = OptionsPickerBuilder(this@TurnoverInfoStepOneActivity, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                var cityStr = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // A province without cities gives an empty city name; similar size guards produce
                // an empty area name.
                val oritation2 = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                val oritation3 = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""

                // Example: province P, city C and an empty area list give "PC".
                cityStr = cityStr + oritation2 + oritation3

                // Type 3 only gets the display text; its bean is not changed here.
                if(enterpriseType==1){
                    turnoverNewPersonBean?.enterpriseProvince = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                    turnoverNewPersonBean?.enterpriseCity = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                    turnoverNewPersonBean?.enterpriseArea = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""
                }else if(enterpriseType==2) {
                    turnoverNewEnterpriseBean?.enterpriseProvince = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                    turnoverNewEnterpriseBean?.enterpriseCity = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                    turnoverNewEnterpriseBean?.enterpriseArea = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""
                }
                findViewById<TextView>(R.id.tv_business_city).text =cityStr
            }).setDividerColor(resources.getColor(R.color.bg_all))
                    .setTextColorCenter(resources.getColor(R.color.text_33))
                    .setContentTextSize(16).setLineSpacingMultiplier(2.4f)
                    .setLayoutRes(R.layout.layout_picker_city, PickerLayoutListener(this))
                    .build()
            optionsPickerViewCity?.setPicker(options1Items as List<JsonBean>?, options2Items as List<MutableList<JsonBean>>?, options3Items as List<MutableList<MutableList<JsonBean>>>?)//三级选择器
        }
        optionsPickerViewCity?.show()
    }

    /**
     * Checks the small-merchant bean in a fixed order and stops at the first failure with a toast:
     * front image, reverse image, name, ID number, ID start, ID end, phone present, phone format.
     */
    private fun turnoverSmallEnterpriseDataInspect(): Boolean {
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardFrontUrl)) {
            Toast.makeText(this,"请上传身份证国徽面",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardReverseUrl)) {
            Toast.makeText(this,"请上传身份证人像面",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personName)) {
            Toast.makeText(this,"请输入真实姓名",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardCode)) {
            Toast.makeText(this,"请输入身份证号码",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardStartDate)) {
            Toast.makeText(this,"请选择身份证生效期",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardEndDate)) {
            Toast.makeText(this,"请选择身份证有效期",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personPhone)) {
            Toast.makeText(this,"请输入经营者手机号码",Toast.LENGTH_SHORT).show()
            return false
        }else if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.personPhone)) {
            Toast.makeText(this,"经营者手机号码格式错误",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    // region 进件信息 - 企业类型数据检验
    private fun turnoverEnterpriseDataInspect(): Boolean {
        // Sixteen checks in order, first failure wins: licence image, company name, short name,
        // city, address, licence number, licence start, licence end, both ID images, person name,
        // ID number, ID start, ID end, phone present and phone format.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.businessLicenseImgUrl)) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseName)) {
            Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseShortName)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show()
            return false
        }
        // Only the city is checked; province and area are not required here.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择企业所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.enterpriseAddress)) {
            Toast.makeText(this, "请输入企业详细地址", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseCode)) {
            Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseStartDate)) {
            Toast.makeText(this, "请选择营业执照生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        // A long-term licence passes because the save stored 29991231 as its end date.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.licenseEndDate)) {
            Toast.makeText(this, "请选择营业执照截至时间", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personName)) {
            Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.idCardEndDate)) {
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personPhone)) {
            Toast.makeText(this, "请输入经营者手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.personPhone)) {
            Toast.makeText(this, "经营者手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    // endregion

    // region 进件信息 - 个体类型数据检验
    private fun turnoverPersonDataInspect(): Boolean {
        // Same sixteen checks as turnoverEnterpriseDataInspect on the sole-trader bean, with its
        // own wording for the name and phone messages.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.businessLicenseImgUrl)) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseName)) {
            Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseShortName)) {
            Toast.makeText(this, "请输入商户简称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseCity)) {
            Toast.makeText(this, "请选择企业所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.enterpriseAddress)) {
            Toast.makeText(this, "请输入企业详细地址", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseCode)) {
            Toast.makeText(this, "请输营业执照号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseStartDate)) {
            Toast.makeText(this, "请选择营业执照生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.licenseEndDate)) {
            Toast.makeText(this, "请选择营业执照截至时间", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardFrontUrl)) {
            Toast.makeText(this, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardReverseUrl)) {
            Toast.makeText(this, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.personName)) {
            Toast.makeText(this, "请输入经营者真实姓名", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardCode)) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardStartDate)) {
            Toast.makeText(this, "请选择身份证生效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.idCardEndDate)) {
            Toast.makeText(this, "请选择身份证有效期", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.personPhone)) {
            Toast.makeText(this, "请输入经营者手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.personPhone)) {
            Toast.makeText(this, "经营者手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    /**
     * Reloads the stored turnover info for the current enterprise type without filling the form.
     */
    @Subscribe
    fun queryTurnoverInfoFormDb(queryTurnoverInfoFormDb: Event.QueryTurnoverInfoFormDb) {
        // Reloading replaces the in-memory bean with the stored copy and leaves the form as it is.
        // If nothing is stored, a new bean is created and querySeller runs again.
        when (enterpriseType) {
            1 -> queryPerson(false)
            2 -> queryEnterprise(false)
            3 -> querySmallEnterprise(false)
        }
    }

    /**
     * 银盛e赊宝点击接口（用于查询地址，比如广东省，广州市）
     */
    internal fun getAreaYinshengEpay(pid: String, level: Int) {
        // Sends pid and level, the level as a string, and leaves the response to
        // AreaYinshengEpayListener; nothing in this method dismisses the dialog.
        mLoadingDialog?.show()
        val params = HashMap<String, Any>()
        params["pid"] = pid
        params["level"] = level.toString()
        HttpConnection.CommonRequest(
            false,
            URLConst.GET_AREA_YIN_SHENG_E_PAY,
            params,
            null,
            AreaYinshengEpayListener(this)
        )
    }


    /**
     * 营业执照ai智能识别(银盛e赊宝点击接口)
     */
    internal fun aiBusinessLicense(imageUrl:String) {
        // Sends the licence image URL to the recognition service. When data comes back, the image
        // is stored via savePicture (code 19) and the licence name, address, number and term are
        // filled from it; otherwise the service message is shown.
        mLoadingDialog2?.show()
        val params = HashMap<String, Any>()
        params["imageUrl"] = imageUrl

        HttpConnection.CommonRequest(
            false,
            URLConst.AI_BUSINESS_LICENSE,
            params,
            null,
            object : RequestListener<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    mLoadingDialog2?.dismiss()

                    var aiBusinessLicenseBean = Gson().fromJson(
                        jsonObject.toString(),
                        AiBusinessLicenseBean::class.java
                    )
                    // savePicture stores the image in the bean first and also closes
                    // mLoadingDialog.
                    if (aiBusinessLicenseBean.data != null) {
                        savePicture("19", imageUrl)

                        tv_business_name.setText(aiBusinessLicenseBean.data.enterprise_NAME_CH)

                        // Province, city and district are joined as they are, and the same joined
                        // text is then stripped from the full address below.
                        var areaStr = aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE +
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY +
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT
                        tv_business_city.setText(areaStr)
                        // Only the three address parts go into the bean here; the name, detail
                        // address, number and dates reach it when the next button copies the form.
                        if (enterpriseType == 1) {
                            turnoverNewPersonBean?.enterpriseProvince =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE
                            turnoverNewPersonBean?.enterpriseCity =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY
                            turnoverNewPersonBean?.enterpriseArea =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT
                        } else if (enterpriseType == 2) {
                            turnoverNewEnterpriseBean?.enterpriseProvince =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_PROVINCE
                            turnoverNewEnterpriseBean?.enterpriseCity =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_CITY
                            turnoverNewEnterpriseBean?.enterpriseArea =
                                aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS_DISTRICT

                        }

                        // replace removes every occurrence. Example: a registered address
                        // "PCDNo.8" with areaStr "PCD" leaves "No.8" for the detail field.
                        var businessAddressStr =
                            aiBusinessLicenseBean.data.enterprise_REGISTER_ADDRESS.replace(areaStr, "")
                        tv_business_address.setText(businessAddressStr)

                        tv_business_code.setText(aiBusinessLicenseBean.data.enterprise_TAXPAYER_REGISTER_ID)

                        // Removes the 年, 月 and 日 markers, so YYYY年MM月DD日 becomes YYYYMMDD.
                        tv_business_date.setText(
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_START.replace("年", "")
                                .replace("月", "")
                                .replace("日", "")
                        )

                        // The end date counts as fixed only when all three markers are present;
                        // any other text makes the licence long-term.
                        if (aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("年") &&
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("月") &&
                            aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.contains("日")
                        ) {
                            tv_business_end_date.setText(
                                aiBusinessLicenseBean.data.enterprise_VALID_DATE_END.replace(
                                    "年",
                                    ""
                                )
                                    .replace("月", "")
                                    .replace("日", "")
                            )

                            v_business_end_date.visibility = View.VISIBLE
                            ll_business_end_date.visibility = View.VISIBLE
                            rb_term_business_license_long.isChecked = false
                            rb_term_business_license_fixation.isChecked = true
                        } else {
                            // No full end date: treat the licence as long-term
                            tv_business_end_date.setText("29991231")
                            v_business_end_date.visibility = View.GONE
                            ll_business_end_date.visibility = View.GONE
                            rb_term_business_license_long.isChecked = true
                            rb_term_business_license_fixation.isChecked = false
                        }

                        // The licence fields are revealed after recognition, matching the
                        // stored-name rule in the fill methods.
                        ll_business_info.visibility = View.VISIBLE
                    } else {
                        // A response without data shows its msg; nothing is stored and the form is
                        // unchanged.
                        Toast.makeText(
                            this@TurnoverInfoStepOneActivity,
                            aiBusinessLicenseBean.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

                // The dialog closes and the error text is shown; nothing is stored.
                override fun onError(errorMsg: String?) {
                    mLoadingDialog2?.dismiss()
                    Toast.makeText(this@TurnoverInfoStepOneActivity, errorMsg.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the current database and parse subscriptions but leaves the container
        // open, so, unlike after dispose(), a subscription added after this stays live.
        compositeDisposable.clear()
    }

    /**
     * All loading starts in initView; this hook does nothing.
     */
    override fun initData() {
    }

    /**
     * Returns the layout that the synthetic view references imported above are generated from.
     */
    override fun getLayout(): Int {
        return R.layout.activity_turnover_info_step_one
    }
}
