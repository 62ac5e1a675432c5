/*
 * Collects the bank settlement details and supporting photos for one of three applicant kinds,
 * chosen by the enterpriseType extra (1 uses the person bean, 2 the enterprise bean, 3 the small
 * enterprise bean), and then submits the whole application. initView reads the extras, fills the
 * views from the matching bean and wires every click. A picked photo travels through
 * onActivityResult, performBitmap (compressed off the main thread) and upImg, and savePicture
 * writes the resulting URL and code back into the bean. The bank, branch and region pickers write
 * their choices straight into the same bean, while typed fields reach it only through the
 * save*Date methods, which also hand it to the TurnoverNewDataBase dao. The *DataInspect methods
 * then check the bean field by field, and the *Apply methods turn it into one JSON request and
 * open the result screen with the outcome.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.AppBus
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.AiBankCardBean
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean
import com.galnero.spend.yw.user.newedition.bean.SelectBankBean.BankBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FileUtil
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil
import com.galnero.spend.yw.user.newedition.utils.KeyboardUtil
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import com.galnero.spend.yw.user.ui.webview.WebViews
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.utils.VerifyConstUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_turnover_info_step_two.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.json.JSONArray
import org.json.JSONObject

// 转账进件信息第二页
class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    /**
     * Request codes for the picture picker. selectPic passes one of them to forResult, the same
     * value comes back in onActivityResult, and savePicture switches on the literal numbers (1001,
     * 1002, 1003, 1006 to 1010). Changing a constant here therefore means changing the matching
     * branch in savePicture too, or the upload will show only the success toast and store nothing.
     */
    companion object {
        const val BANK_FRONT = 1001
        const val BANK_REVERSE = 1002
        const val CLIENT_AGREEMENT = 1003
        const val PERSON_AND_CARD = 1006
        const val SIGNATURE = 1007
        const val DOOR_HEAD = 1008
        const val ENVIRONMENT_ONE = 1009
        const val ENVIRONMENT_TWO = 1010
        /**
         * onActivityResult compares against the literal 2001 rather than this constant. A result
         * with that code is treated as a chosen download location, not as a picture.
         */
        const val DOWNLOAD_CLIENT_AGREEMENT = 2001
    }

    /**
     * Toggled only by tapping imgCheck and never stored in a bean, so it is false each time the
     * screen opens. Every *DataInspect method stops at the very first check while it is false.
     */
    private var isAgreement = false
    private var isCityLoaded = false //城市数据是否加载完成

    /**
     * Set from the "enterpriseType" extra, and -1 when the extra is missing. Each when over it
     * handles only 1, 2 and 3. For any other value no bean is loaded, so picks and uploads change
     * the views but store nothing.
     */
    var enterpriseType = -1

    /**
     * Holds the database writes and the city parsing, and onDestroy clears it. The bank and branch
     * search subscriptions are kept in their own fields instead and are not added here.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created in initView. Upload, bank lookup, area lookup and submit paths show it before their
     * work starts, and their callbacks or savePicture dismiss it.
     */
    var mLoadingDialog: LoadingDialog? = null
    /**
     * The bank address click sets this to null before each getAreaYinshengEpay call. No code shown
     * here assigns it a dialog.
     */
    var yinShengSelectAreaDialog: YinShengSelectAreaDialog? = null

    /**
     * Only the bean matching enterpriseType is read from the "entity" extra. The other two stay
     * null, and because every write goes through ?., writes to them do nothing.
     */
    var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    /**
     * Built on the first call to showBankPickerView and reused afterwards, so the builder
     * callbacks are set up only once.
     */
    var optionsPickerViewBank: OptionsPickerView<BankBean>? = null
    /**
     * Full list of head banks, loaded from LIST_BANK_NAME with parentId "0". Once it is non-empty,
     * getBankData(0, …) reuses it instead of asking the server again.
     */
    var optionsBankItems: List<BankBean> = ArrayList()
    /**
     * The list actually bound to the bank picker. The selection listener indexes into it, so it
     * must hold exactly the rows the picker is showing. searchBank overwrites it with the filtered
     * rows.
     */
    var searchBankList = ArrayList<BankBean>()
    /**
     * Built once by showBranchBankPickerView. It is rebound with searchBranchBankList on every
     * call.
     */
    var optionsPickerViewBranchBank: OptionsPickerView<BankBean>? = null

    /**
     * Branches of the currently chosen bank. Each call to getBankData with a non-zero id replaces
     * this list, so it always belongs to the last requested parent.
     */
    private var optionsBranchBankItems: List<BankBean> = ArrayList()
    /**
     * Filtered branch rows bound to the branch picker. The branch selection listener indexes into
     * this list.
     */
    var searchBranchBankList = ArrayList<BankBean>()
    /**
     * Latest bank search subscription. The bank search box disposes it before starting a new
     * filter, so an older filter cannot rebind the picker after a newer one. The name-match path
     * in getBankData also stores its subscription here.
     */
    var bankDisposable: Disposable? = null

    /**
     * Assigned by searchBranchBank with the subscription of the latest branch filter.
     */
    var branchBankDisposable: Disposable? = null

    /**
     * First level of the region picker: one JsonBean per province parsed from province.json.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * options2Items[i] holds the cities of province i, in the same order as options1Items.
     */
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    /**
     * options3Items[i][c] holds the areas of city c in province i. A city without areas still gets
     * an empty list, so the indices stay aligned with options2Items.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()

    /**
     * Error text from the previous step. When it is non-empty, the error bar shows it, and tapping
     * the bar shows it again in a TurnoverFreezeDialog.
     */
    private var resultMessage = ""
    /**
     * Built once by showPickerView. Its data is bound only at that moment.
     */
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null

    /**
     * Passed as the size argument to BitmapUtil.compressImageException for every uploaded photo.
     */
    private val pictureSize = 1228

    override fun initView() {
        // 获取上个页面传过来的数据
        if (intent.extras != null) {
            // Both reads fall back to defaults, -1 and "", when the key is missing, and also when
            // the result is null.
            enterpriseType = intent.extras?.getInt("enterpriseType", -1) ?: -1
            resultMessage = intent.extras?.getString("resultMessage", "") ?: ""
            // The error bar stays hidden unless there is text to show.
            if (!TextUtils.isEmpty(resultMessage)) {
                tv_error.text = resultMessage
                cl_error_hint_two.visibility = View.VISIBLE
            }
        }
        tvTitle.text = "开通账户申请"
        // 加载中
        mLoadingDialog = LoadingDialog(this)
        // post delays the block until after layout. Before that, tv_idCard_type_hint reports width
        // 0 and every copied width would be 0. The scroll view becomes visible only at the end of
        // this block, so the unaligned form is never shown.
        tv_idCard_type_hint.post {
            // 根据证件类型提示的宽度设置其他提示文字宽度，保证输入框对应一致
            tv_deposit_bank_hint.width = tv_idCard_type_hint.width
            tv_bank_address_hint.width = tv_idCard_type_hint.width
            tv_account_opening_branch_hint.width = tv_idCard_type_hint.width
            tv_bank_card_code_hint.width = tv_idCard_type_hint.width
            tv_person_phone_hint.width = tv_idCard_type_hint.width
            // Types 1 and 3 hide the licence image and label the number field as a bank card
            // number. Type 2 hides both bank card images and labels it as an account. This matches
            // the checks: only turnoverEnterpriseDataInspect skips the bank card photos.
            if (enterpriseType == 1 || enterpriseType == 3) {
                tv_signature_hint.visibility = View.GONE
                iv_signature.visibility = View.GONE
                tv_bank_card_code_hint.text = "银行卡号"
            } else {
                tv_bank_img_hint.visibility = View.GONE
                ll_bank_img.visibility = View.GONE
                tv_bank_card_code_hint.text = "开户账户"
            }
            // Kept last so the form appears only after widths and visibility are settled.
            sv_turnover_info_step_two.visibility = View.VISIBLE
        }

        // The toolbar back arrow posts the same QueryTurnoverInfoFormDb event as onBackPressed
        // before finishing, so both ways out send the event.
        rl_btn_bar_left.setOnClickListener {
            AppBus.getInstance().post(Event.QueryTurnoverInfoFormDb())
            finish()
        }

        // setText runs after show on a new dialog each tap, passing the full resultMessage.
        cl_error_hint_two.setOnClickListener {
            val dialog = TurnoverFreezeDialog(this)
            dialog.show()
            dialog.setText(resultMessage)
        }

        // Only switches the flag and the check icon. Nothing is saved until a *DataInspect method
        // reads isAgreement.
        imgCheck.setOnClickListener {
            if (isAgreement) {
                isAgreement = false
                imgCheck.setImageResource(R.mipmap.grzx_moren_yuedu)
            } else {
                isAgreement = true
                imgCheck.setImageResource(R.mipmap.grzx_grxx_xuanzhong)
            }
        }

        // Opens WebViews with the agreement page under API_HOST_H5, sharing turned off and an
        // empty title.
        tv_client_agreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "url",
                URLConst.API_HOST_H5 + "h5/app/userAgreement.html"
            )
            bundle.putBoolean("isShare", false)
            bundle.putString("title", "")
            IntentUtils.startActivity(this, WebViews::class.java, bundle)
        }

        // Each photo view passes its own request code. The same code later picks both the
        // ImageView and the bean field inside savePicture.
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

        // optionId 0 selects the head bank list. isShowAllBank true opens the picker instead of
        // matching a name, so the empty name is not used.
        tv_deposit_bank.setOnClickListener {
            getBankData(0, true, "")
        }

        // Clears the stored area dialog and then asks the area service for its first level, using
        // the fixed pid and level values.
        tv_bank_address.setOnClickListener {
            yinShengSelectAreaDialog = null
            getAreaYinshengEpay("000002", 2)
        }

        // Branches can be listed only once a bank id is known. For type 2 with bankId 0, the type
        // 2 test fails, the type 3 test fails because the type is not 3, and the toast asks the
        // user to choose a bank first. With a non-zero id, getBankData takes its branch path and
        // uses that id as parentId.
        tv_account_opening_branch.setOnClickListener {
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

        bt_sure.setOnClickListener(ApplyClickListener(this))

        // The bean is loaded only after all listeners are set. The fill functions write the views
        // at once, while the width block posted above runs later.
        when (enterpriseType) {
            1 -> {
                // When the "entity" extra is missing, the bean stays null. The views then show the
                // camera icon, because Glide uses its fallback for null, and the text fields
                // receive null.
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


    /**
     * Copies the small enterprise bean into the form. Every image load uses the camera icon as
     * placeholder, error and fallback image, so a missing or broken URL still shows a tappable
     * camera.
     */
    private fun fillUiSmallEnterpriseData() {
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
                if (it.contains("null")) {
                    ""
                } else {
                    it
                }
            }
        findViewById<TextView>(R.id.tv_account_opening_branch).text = turnoverNewSmallEnterpriseBean?.bankBranchName
        findViewById<EditText>(R.id.tv_bank_card_code).setText(turnoverNewSmallEnterpriseBean?.bankCardCode)
        findViewById<TextView>(R.id.tv_idCard_type).text = turnoverNewSmallEnterpriseBean?.bankIdCardType
        findViewById<EditText>(R.id.tv_bank_idCard_code).setText(turnoverNewSmallEnterpriseBean?.bankIdCardCode)
        findViewById<EditText>(R.id.tv_bank_phone).setText(turnoverNewSmallEnterpriseBean?.bankPhone)
        Glide.with(this).load(turnoverNewSmallEnterpriseBean?.agreementPageUrl)
            .apply(
                RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                    .placeholder(R.drawable.icon_camera)
            ).into(findViewById<ImageView>(R.id.iv_client_agreement))
        // With no hand-held ID photo, a sample picture is set as the background. Once a URL
        // exists, a plain colour background is used, so the loaded photo is not drawn over the
        // sample. The Glide call below always sets the foreground image.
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
        // Fills the notification phone. Save*Date later derives the email from this field.
        findViewById<EditText>(R.id.tv_phone).setText(turnoverNewSmallEnterpriseBean?.messagePhone)
    }

    /**
     * Same as the small enterprise fill, but without the two bank card images, which type 2 hides.
     * iv_signature shows the account licence photo instead.
     */
    private fun fillUiEnterpriseData() {
        findViewById<TextView>(R.id.tv_deposit_bank).text = turnoverNewEnterpriseBean?.bankName
        // Any missing address part shows up as "null" in the joined text; show nothing then.
        findViewById<TextView>(R.id.tv_bank_address).text =
            (turnoverNewEnterpriseBean?.bankProvince + turnoverNewEnterpriseBean?.bankCity + turnoverNewEnterpriseBean?.bankArea).let {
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
        // Type 2 is the only type whose bean field is shown in iv_signature, and savePicture
        // stores a 1007 upload only for type 2.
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



    /**
     * 填充数据
     */
    private fun fillUiPersonData() {
        // Same field mapping as the small enterprise fill, applied to the person bean.
        Glide.with(this).load(turnoverNewPersonBean?.bankCardFrontUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_front))
        Glide.with(this).load(turnoverNewPersonBean?.bankCardReverseUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_reverse))
        findViewById<TextView>(R.id.tv_deposit_bank).text = turnoverNewPersonBean?.bankName
        // A string template turns each null part into the text "null". The next line uses that
        // text to show an empty address when any part is missing.
        var bankAddress = "${turnoverNewPersonBean?.bankProvince}${turnoverNewPersonBean?.bankCity}${turnoverNewPersonBean?.bankArea}"
        findViewById<TextView>(R.id.tv_bank_address).text = if (bankAddress.contains("null")) "" else bankAddress
        findViewById<TextView>(R.id.tv_account_opening_branch).text = turnoverNewPersonBean?.bankBranchName
        findViewById<EditText>(R.id.tv_bank_card_code).setText(turnoverNewPersonBean?.bankCardCode)
        findViewById<TextView>(R.id.tv_idCard_type).text = turnoverNewPersonBean?.bankIdCardType
        findViewById<EditText>(R.id.tv_bank_idCard_code).setText(turnoverNewPersonBean?.bankIdCardCode)
        findViewById<EditText>(R.id.tv_bank_phone).setText(turnoverNewPersonBean?.bankPhone)
        Glide.with(this).load(turnoverNewPersonBean?.agreementPageUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_client_agreement))
        // Same sample-or-plain background rule as the other fills.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.personAndIdCardUrl)) {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundResource = R.drawable.shouchishenfenzhen
        } else {
            findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
        }
        Glide.with(this).load(turnoverNewPersonBean?.personAndIdCardUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_person_and_card))
        Glide.with(this).load(turnoverNewPersonBean?.doorHeadUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_door_head))
        Glide.with(this).load(turnoverNewPersonBean?.environmentOneUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_environment_one))
        Glide.with(this).load(turnoverNewPersonBean?.environmentTwoUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_environment_two))
        findViewById<EditText>(R.id.tv_phone).setText(turnoverNewPersonBean?.messagePhone)
    }

    /**
     * 选择图片
     */
    private fun selectPic(requestCode: Int) {
        // Allows a single image with camera capture and preview, and turns compression off here
        // because performBitmap compresses afterwards. The requestCode comes back unchanged in
        // onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).imageSpanCount(3)
            .selectionMode(1).previewImage(true).isCamera(true).compress(false).forResult(requestCode)
    }

    /**
     * Cancelled or failed results are ignored for every request code, so nothing changes on
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 2001：下载客户协议到所选位置，其余为选择图片
            if (requestCode == 2001){
                if (data != null) {
                    FileUtil.downloadFile(App.getInstance(),data.data,URLConst.API_HOST + "download/客户协议.docx")
                } else {
                    ToastUtils.showToast(applicationContext, "下载失败，请复制下载地址手动下载")
                }
            }else{
                // Only the first selected item is used, which matches maxSelectNum(1). An empty
                // list or an empty path ends here silently.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size > 0) {
                    if (selectList[0].path.isNotEmpty()) {
                        // The Uri is used to open the image through contentResolver, and the raw
                        // path goes along for compression. requestCode travels on as the image
                        // type.
                        val mUri = BitmapUtil.getMediaUriFromPath(App.getInstance(), selectList[0].path)
                        val mImgPath = selectList[0].path
                        performBitmap(mUri, mImgPath, requestCode)
                    }
                }
            }

        }
    }

    /**
     * Opening and decoding the image run on the calling thread inside the try. Compression runs
     * later on an io thread, and the upload starts back on the main thread. The catch shows the
     * retry toast only for exceptions thrown while the stream is opened or decoded.
     */
    private fun performBitmap(mUri: Uri, mImgPath: String, idCardType: Int) {
        try {
            // use closes the input stream once decoding finishes, including when decoding throws.
            val imgBitmap = contentResolver.openInputStream(mUri).use { BitmapFactory.decodeStream(it) }
            // Emits exactly one byte array and never completes. The subscription is not kept, so
            // it runs to the end even if the screen closes.
            Observable.create(ObservableOnSubscribe<ByteArray> {
                it.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, pictureSize).toByteArray())
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // The original request code is passed on as the image type, and savePicture later
                // uses it to choose the view and the bean field.
                override fun onNext(bytes: ByteArray) {
                    upImg(bytes, idCardType)
                }
            })
        } catch (e: Exception) {
            ToastUtils.showToast(this, "上传失败请重新上传")
        }
    }

    /**
     * 上传图片
     */
    private fun upImg(bitmapBytes: ByteArray, imgType: Int) {
        // The loading dialog opened here is closed by savePicture. The request to URL_HOME_QINIU
        // carries no parameters, and its result goes to UpImgRequestListener together with a fresh
        // UploadManager, the compressed bytes and the image type.
        mLoadingDialog?.show()
        val uploadManager = UploadManager()
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, UpImgRequestListener(this, uploadManager, bitmapBytes, imgType))
    }


    /**
     * Shows the uploaded picture in its image view and stores its address and code
     * in the bean of the current enterprise type (1 person, 2 enterprise, 3 small enterprise).
     */
    internal fun savePicture(picType: String, imgUrl: String, imgType: Int) {
        // picType is stored next to each URL as its "…Code" field. The *Apply methods later send
        // it as imgType for that image.
        mLoadingDialog?.dismiss()
        // Each branch loads the new URL into its view and writes URL and code into the bean
        // matching enterpriseType. An imgType with no branch only reaches the success toast.
        when (imgType) {
            1001//银行卡正面
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_bank_front))
                // Stored for all three types, although initView hides the bank card row for type
                // 2.
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.bankCardFrontUrl = imgUrl
                        turnoverNewPersonBean?.bankCardFrontUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.bankCardFrontUrl = imgUrl
                        turnoverNewEnterpriseBean?.bankCardFrontUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.bankCardFrontUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.bankCardFrontUrlCode = picType
                    }
                }
            }

            1002//银行卡反面
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_bank_reverse))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.bankCardReverseUrl = imgUrl
                        turnoverNewPersonBean?.bankCardReverseUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.bankCardReverseUrl = imgUrl
                        turnoverNewEnterpriseBean?.bankCardReverseUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.bankCardReverseUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.bankCardReverseUrlCode = picType
                    }
                }
            }
            1003//授权书
            -> {
                // The plain background is set before loading, so the new picture does not sit on
                // top of a sample background.
                findViewById<ImageView>(R.id.iv_client_agreement).backgroundColor = resources.getColor(R.color.text_f7f8fc)
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_client_agreement))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.agreementPageUrl = imgUrl
                        turnoverNewPersonBean?.agreementPageUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.agreementPageUrl = imgUrl
                        turnoverNewEnterpriseBean?.agreementPageUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.agreementPageUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.agreementPageUrlCode = picType
                    }
                }
            }
            1006//手持身份证照
            -> {
                // Same background switch as the fill functions, so the sample picture disappears
                // as soon as a real photo arrives.
                findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_person_and_card))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.personAndIdCardUrl = imgUrl
                        turnoverNewPersonBean?.personAndIdCardUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.personAndIdCardUrl = imgUrl
                        turnoverNewEnterpriseBean?.personAndIdCardUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.personAndIdCardUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.personAndIdCardUrlCode = picType
                    }
                }
            }
            1007//开户许可证
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_signature))
                // Only type 2 keeps this image. initView hides iv_signature for types 1 and 3.
                when (enterpriseType) {
                    2 -> {
                        turnoverNewEnterpriseBean?.licenceOpeningAccountsUrl = imgUrl
                        turnoverNewEnterpriseBean?.licenceOpeningAccountsUrlCode = picType
                    }
                }
            }
            1008//门头照
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_door_head))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.doorHeadUrl = imgUrl
                        turnoverNewPersonBean?.doorHeadUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.doorHeadUrl = imgUrl
                        turnoverNewEnterpriseBean?.doorHeadUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.doorHeadUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.doorHeadUrlCode = picType
                    }
                }
            }
            1009//门店及经营环境照片1
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_environment_one))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.environmentOneUrl = imgUrl
                        turnoverNewPersonBean?.environmentOneUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.environmentOneUrl = imgUrl
                        turnoverNewEnterpriseBean?.environmentOneUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.environmentOneUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.environmentOneUrlCode = picType
                    }
                }
            }
            1010//门店及经营环境照片2
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_environment_two))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.environmentTwoUrl = imgUrl
                        turnoverNewPersonBean?.environmentTwoUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.environmentTwoUrl = imgUrl
                        turnoverNewEnterpriseBean?.environmentTwoUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.environmentTwoUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.environmentTwoUrlCode = picType
                    }
                }
            }
        }
        // Shown after every call, whatever the branch, including an imgType with no case above.
        Toast.makeText(this, "上传图片成功", Toast.LENGTH_SHORT).show()
    }


    //银行开户行
    private val bankBranchName by lazy { findViewById<TextView>(R.id.tv_account_opening_branch) }
    //证件类型
    private val bankIdCardType by lazy { findViewById<TextView>(R.id.tv_idCard_type) }
    //银行名称
    private val bankName by lazy { findViewById<TextView>(R.id.tv_deposit_bank) }
    //银行卡号
    private val bankCardCode by lazy { findViewById<EditText>(R.id.tv_bank_card_code) }
    //身份证号码
    private val bankIdCardCode by lazy { findViewById<EditText>(R.id.tv_bank_idCard_code) }
    //银行预留手机号
    private val bankPhone by lazy { findViewById<EditText>(R.id.tv_bank_phone) }
    //信息联系电话
    private val messagePhone by lazy { findViewById<EditText>(R.id.tv_phone) }

    /**
     * 保存企业信息
     */
     fun saveTurnoverEnterpriseDate() {
        // Copies the typed and picked texts from the views into the enterprise bean. Region, bank
        // id, branch id and image URLs are not touched here, because the pickers and savePicture
        // already wrote them into the bean.
        turnoverNewEnterpriseBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewEnterpriseBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewEnterpriseBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewEnterpriseBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewEnterpriseBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewEnterpriseBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewEnterpriseBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        // The email is the notification phone followed by a fixed mail suffix. An empty phone
        // leaves whatever email the bean already had.
        if (!TextUtils.isEmpty(turnoverNewEnterpriseBean?.messagePhone)) {
            turnoverNewEnterpriseBean?.email = turnoverNewEnterpriseBean?.messagePhone + "@163.com" //邮箱
        }

        // Runs the dao update on an io thread. If getInstance or the dao is null, the chain does
        // nothing. The emitted 1 is ignored, and the disposable is added to compositeDisposable so
        // onDestroy clears it.
        val saveTurnoverEnterpriseDateDisposable = Observable.create<Int> { e ->
            Log.e("TAG","turnoverNewEnterpriseBean = " + turnoverNewEnterpriseBean)
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewEnterprise(turnoverNewEnterpriseBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })
        compositeDisposable.add(saveTurnoverEnterpriseDateDisposable)
    }

    /**
     * 保存个人流水信息
     */
    fun saveTurnoverPersonDate() {
        // Same copy as for the enterprise bean, applied to the person bean. The *DataInspect
        // methods read only the bean, so typed values count only after this has run.
        turnoverNewPersonBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewPersonBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewPersonBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewPersonBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewPersonBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewPersonBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewPersonBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        if (!TextUtils.isEmpty(turnoverNewPersonBean?.messagePhone)) {
            turnoverNewPersonBean?.email = turnoverNewPersonBean?.messagePhone + "@163.com" //邮箱
        }

        // Writes the person bean through updateTurnoverNewPerson on an io thread. The result value
        // is discarded.
        val saveTurnoverPersonDateDisposable = Observable.create<Int> { e ->
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewPerson(turnoverNewPersonBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })

        compositeDisposable.add(saveTurnoverPersonDateDisposable)
    }

    /**
     * 保存个体工商户信息
     */
     fun saveTurnoverSmallEnterpriseDate() {
        // Same copy applied to the small enterprise bean, including the derived email.
        turnoverNewSmallEnterpriseBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewSmallEnterpriseBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewSmallEnterpriseBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewSmallEnterpriseBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewSmallEnterpriseBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewSmallEnterpriseBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewSmallEnterpriseBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        if (!TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            turnoverNewSmallEnterpriseBean?.email = turnoverNewSmallEnterpriseBean?.messagePhone + "@163.com" //邮箱
        }

        // Writes the small enterprise bean through updateTurnoverNewSmallEnterprise on an io
        // thread.
        val saveTurnoverSmallEnterpriseDateDisposable = Observable.create<Int> { e ->
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewSmallEnterprise(turnoverNewSmallEnterpriseBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })

        compositeDisposable.add(saveTurnoverSmallEnterpriseDateDisposable)
    }


    /**
     * Builds the three region levels from the province.json asset on an io thread. It emits true
     * after all provinces are processed, or false on any exception, and the subscriber stores the
     * result in isCityLoaded.
     */
    private fun initJsonData() {//解析数据

        val initJsonDataDisposable = Observable.create<Boolean> {
            try {
                // GetJsonDataUtil reads the asset as text. parseData turns it into JsonBean
                // entries, one per province.
                val defaultData = GetJsonDataUtil().getJson(this, "province.json")
                //读取province.json数据
                val jsonBean = parseData(defaultData) //用Gson 转成实体
                /**
                 * 添加省份数据
                 */
                options1Items = jsonBean
                // For each province, one city list and one list of area lists are built side by
                // side. For example, a province whose second city has no children gets cityList of
                // size 2 and province_AreaList [[areas of city 1], []].
                for (i in jsonBean.indices) {//遍历省份
                    val cityList =
                        ArrayList<JsonBean>() //该省的城市列表（第二级）
                    // Holds one area list per city, in city order, so options3Items[i][c] lines up
                    // with options2Items[i][c].
                    val province_AreaList =
                        ArrayList<ArrayList<JsonBean>>() //该省的所有地区列表（第三级）
                    for (c in 0 until jsonBean[i].getChildren().size) { //遍历该省份的所有城市
                        val cityName: JsonBean = jsonBean[i].getChildren().get(c)
                        cityList.add(cityName) //添加城市
                        val city_AreaList = ArrayList<JsonBean>() //该城市的所有地区列表
                        /**
                         * 添加地区
                         */
                        if (jsonBean[i].getChildren().get(c)
                                .children != null
                        ) {
                            city_AreaList.addAll(
                                jsonBean[i].getChildren().get(c)
                                    .children
                            )
                        }
                        // Added even when empty, so no city index is ever missing from the third
                        // level.
                        province_AreaList.add(city_AreaList) //添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList)
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(province_AreaList)
                }
                // Signals success on the io thread. The value is delivered on the main thread.
                it.onNext(true)
            } catch (e: Exception) {
                it.onNext(false)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {
                // A null result counts as not loaded.
                override fun accept(result: Boolean?) {
                    isCityLoaded = result ?: false
                }
            })

        compositeDisposable.add(initJsonDataDisposable)
    }

    /**
     * Converts a JSON array text into JsonBean objects one element at a time with Gson. Elements
     * parsed before an exception are kept, and text that is not a JSON array yields an empty list.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail =
            ArrayList<JsonBean>()
        try {
            // Throws for text that is not an array, which sends control to the catch with detail
            // still empty.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Never null. The caller receives an empty list when nothing could be parsed.
        return detail
    }


    /**
     * Builds the region picker on first use and binds the three lists only then. Data added to the
     * lists later is not shown unless setPicker runs again.
     */
    private fun showPickerView() {
        if (optionsPickerViewCity == null) {
            optionsPickerViewCity = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, _ ->

                    val opt1tx = if (options1Items.size > 0) options1Items[options1].pickerViewText
                    else ""

                    // Each level falls back to "" when its list is empty. For example, picks "A",
                    // "B" and a city with no areas give opt2tx "B", opt3tx "" and tx "AB".
                    val opt2tx = if (options2Items.size > 0 && options2Items[options1].size > 0)
                        options2Items[options1][options2].name
                    else ""

                    // Checks both the province level and the city's own area list before indexing,
                    // so a city with an empty area list yields "".
                    val opt3tx =
                        if (options2Items.size > 0 && options3Items[options1].size > 0 && (options3Items[options1][options2].size > 0))
                            options3Items[options1][options2][options3].name
                        else ""

                    // Parts are joined with no separator, the same format the fill functions build
                    // from the bean.
                    val tx = "$opt1tx$opt2tx$opt3tx"

                    // The three parts are stored separately. The *DataInspect methods require a
                    // non-empty bankCity, and the *Apply methods send bankProvince and bankCity.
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
                    // The custom layout supplies its own title, confirm and close controls in
                    // place of the library's default bar.
                    val ivClean = it.findViewById<ImageView>(R.id.iv_clean)
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_sure)

                    tvTitle.text = "请选择城市"
                    tvSubmit.text = "确定"
                    // returnData fires the selection listener with the current wheel positions,
                    // and only then is the picker dismissed.
                    tvSubmit.setOnClickListener {
                        optionsPickerViewCity?.returnData()
                        optionsPickerViewCity?.dismiss()
                    }
                    // Closing with the icon dismisses the picker without calling returnData, so
                    // the bean is left as it was.
                    ivClean.setOnClickListener { optionsPickerViewCity?.dismiss() }

                }
                .build()

            // The casts let the nested ArrayLists pass as the List types that setPicker expects.
            if (optionsPickerViewCity != null) {
                optionsPickerViewCity?.setPicker(
                    this.options1Items,
                    this.options2Items as List<MutableList<JsonBean>>,
                    this.options3Items as List<MutableList<MutableList<JsonBean>>>
                )
            }
        }

        // Shows the picker on every call, whether it was just built or reused.
        if (optionsPickerViewCity != null) {
            optionsPickerViewCity?.show()
        }
    }


    /**
     * Three paths. optionId 0 with a cached head bank list either opens the picker or matches
     * bankName in the cache. optionId 0 with no cache loads the list first and then does the same.
     * Any other value, including null, loads the branches under that id and opens the branch
     * picker, ignoring isShowAllBank and bankName.
     */
    private fun getBankData(optionId: Int?, isShowAllBank: Boolean, bankName: String) {
        // optionId is nullable, so null fails this test and takes the branch path.
        if (optionId == 0) {
            // A non-empty cache means an earlier request already filled optionsBankItems.
            if (optionsBankItems.isNotEmpty()) {
                if (isShowAllBank) {
                    showBankPickerView()
                } else {
                    mLoadingDialog?.show()
                    // Searches the cached list on an io thread for an exact full name. It emits
                    // the match, if any, and then always an empty BankBean. The empty bean has no
                    // name, so it changes nothing on screen but still reaches the dismiss call, so
                    // the dialog closes even when no bank matches.
                    Observable.create<BankBean> { emitter ->
                        for (item in optionsBankItems) {
                            if (item.bankFullName == bankName) {
                                emitter.onNext(item)
                                break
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
                            }

                            // Runs once for the match and once for the trailing empty bean. Only a
                            // named bean updates the view and the bean fields.
                            override fun onNext(t: BankBean) {
                                // Stores both the name and the id. A non-zero id is what later
                                // lets the branch row open its picker.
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
                // First use with no cache: the head banks are fetched with parentId "0".
                mLoadingDialog?.show()
                val map = HashMap<String, Any>()
                // The id is sent as a string, so 0 becomes "0".
                map["parentId"] = optionId.toString()
                HttpConnection.CommonRequest(
                    false,
                    URLConst.LIST_BANK_NAME,
                    map,
                    null,
                    object : RequestListener<JSONObject> {
                        // Dismisses the loading dialog first. It then replaces the cache and
                        // resets searchBankList to the full list, so any old filter is dropped.
                        override fun onSuccess(t: JSONObject?) {
                            mLoadingDialog?.dismiss()
                            val bankBean = Gson().fromJson(t.toString(), SelectBankBean::class.java)
                            optionsBankItems = bankBean.data
                            searchBankList.clear()
                            searchBankList.addAll(optionsBankItems)

                            // Same choice as the cached path: open the picker, or match the given
                            // name.
                            if (isShowAllBank) {
                                showBankPickerView()
                            } else {
                                // The dialog closed above is shown again while the name match
                                // runs.
                                mLoadingDialog?.show()
                                // Emits every entry whose full name equals bankName, without
                                // stopping at the first. With duplicate names the last one is what
                                // remains on screen. The trailing empty BankBean still follows.
                                Observable.create<BankBean> { emitter ->
                                    for (item in optionsBankItems) {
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
                                            // Kept in bankDisposable, which the bank search box
                                            // disposes before starting a new filter.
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
            // Branch path: the parent bank id becomes parentId, and the picker opens after each
            // successful load.
            mLoadingDialog?.show()
            val map = HashMap<String, Any>()
            map["parentId"] = optionId.toString()
            HttpConnection.CommonRequest(
                false,
                URLConst.LIST_BANK_NAME,
                map,
                null,
                object : RequestListener<JSONObject> {
                    // Branches are requested again every time, with no cache, so the list always
                    // belongs to the parent id just passed.
                    override fun onSuccess(t: JSONObject?) {
                        mLoadingDialog?.dismiss()
                        val bankBean = Gson().fromJson(t.toString(), SelectBankBean::class.java)
                        // Replaces the whole list, and searchBranchBankList is reset to the same
                        // rows, so no earlier filter stays active.
                        optionsBranchBankItems = bankBean.data
                        searchBranchBankList.clear()
                        searchBranchBankList.addAll(optionsBranchBankItems)
                        // showBranchBankPickerView rebinds searchBranchBankList on every call, so
                        // the fresh rows appear even if the picker already exists.
                        showBranchBankPickerView()
                    }

                    override fun onError(msg: String?) {
                        mLoadingDialog?.dismiss()
                    }
                })
        }
    }

    /**
     * Builds the bank picker once, with a search box inside its custom layout. It binds
     * searchBankList at build time and shows the picker on every call.
     */
    fun showBankPickerView() {
        if (optionsPickerViewBank == null) {
            // options1 is the position in searchBankList, the list bound at confirm time. With a
            // filter active, index 0 is the first match, not the first bank.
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
                            // Stops the previous filter before starting a new one, so a slower
                            // earlier search cannot rebind the picker last.
                            if (bankDisposable?.isDisposed == false) {
                                bankDisposable?.dispose()
                            }

                            // Any non-empty text filters by substring. Empty text rebinds
                            // searchBankList as it currently stands.
                            if (s.toString().isNotEmpty()) {
                                searchBank(s.toString())
                            } else {
                                // setPicker followed by show displays the picker again with the
                                // rebound rows.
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
                    // returnData makes the library call the selection listener above with the
                    // current position, then the picker closes.
                    tvSubmit.setOnClickListener {
                        optionsPickerViewBank?.returnData()
                        optionsPickerViewBank?.dismiss()
                    }
                    // Dismisses without calling returnData, so the bean keeps its previous bank.
                    ivClean.setOnClickListener { optionsPickerViewBank?.dismiss() }
                }
                .setLineSpacingMultiplier(2.4f)
                .setContentTextSize(16)
                .build()


            // Initial binding, done only when the picker is first built.
            if (optionsPickerViewBank != null) {
                optionsPickerViewBank?.setPicker(this.searchBankList)
            }
        }

        if (optionsPickerViewBank != null) {
            optionsPickerViewBank?.show()
        }
    }

    /**
     * Clears searchBankList and fills it with cached banks whose full name contains the search
     * text, using a case-sensitive String.contains, on an io thread. It emits that same list
     * object, and the picker is rebound and shown again on the main thread.
     */
    internal fun searchBank(search: String) {
        bankDisposable =
            Observable.create<MutableList<BankBean>> { emitter ->
                searchBankList.clear()
                for (item in optionsBankItems) {
                    // Substring match, so "ab" keeps both "xab" and "abc".
                    if (item.bankFullName.contains(search)) {
                        searchBankList.add(item)
                    }
                }

                // The list sent is searchBankList itself, which the selection listener will index
                // into.
                emitter.onNext(searchBankList)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<MutableList<BankBean>> {
                    // Rebinding replaces the picker rows, and show keeps the picker on screen.
                    override fun accept(t: MutableList<BankBean>?) {
                        optionsPickerViewBank?.setPicker(t)
                        optionsPickerViewBank?.show()
                    }
                })
    }



    // 展示支行选择器
    private fun showBranchBankPickerView() {
        // The builder is created once. The data binding below runs on every call, so each branch
        // reload replaces the rows.
        if (null == optionsPickerViewBranchBank) {
            //条件选择器的加载
            optionsPickerViewBranchBank =
                OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                    // Only the first wheel is used. options1 indexes searchBranchBankList, and
                    // both the branch name and id go into the current bean.
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        //返回的分别是三个级别的选中位置
                        if (searchBranchBankList.size > 0) {
                            findViewById<TextView>(R.id.tv_account_opening_branch).text =
                                searchBranchBankList[options1].bankFullName
                            when (enterpriseType) {
                                1 -> {
                                    turnoverNewPersonBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewPersonBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                                2 -> {
                                    turnoverNewEnterpriseBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewEnterpriseBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                                3 -> {
                                    turnoverNewSmallEnterpriseBean?.bankBranchName =
                                        searchBranchBankList[options1].bankFullName
                                    turnoverNewSmallEnterpriseBean?.bankBranchId = searchBranchBankList[options1].id
                                }
                            }

                        }
                    }
                })
                    .setDividerColor(resources.getColor(R.color.bg_all))
                    .setTextColorCenter(resources.getColor(R.color.text_33))
                    .setLayoutRes(R.layout.layout_picker_bank,
                        BranchBankPickerLayoutListener(this))
                    .setLineSpacingMultiplier(2.4f)
                    .setContentTextSize(16)
                    .build()
        }
        //为了可以刷新数据
        optionsPickerViewBranchBank?.setPicker(searchBranchBankList)
        //弹出选择器
        optionsPickerViewBranchBank?.show()
    }

    // 按关键字筛选支行并刷新选择器
    internal fun searchBranchBank(keyword: String) {
        // Same filter as searchBank, applied to optionsBranchBankItems. It rewrites
        // searchBranchBankList on an io thread and rebinds the branch picker with it on the main
        // thread.
        branchBankDisposable = Observable.create<ArrayList<SelectBankBean.BankBean>> { e ->
            searchBranchBankList.clear()
            for (bankBean in optionsBranchBankItems) {
                val keyName = bankBean.bankFullName
                // Case-sensitive substring match on the branch full name.
                if (keyName.contains(keyword)) {
                    searchBranchBankList.add(bankBean)
                }
            }
            e.onNext(searchBranchBankList)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                optionsPickerViewBranchBank?.setPicker(list)
                // Show keeps the picker visible after the new rows are bound.
                optionsPickerViewBranchBank?.show()
            }
    }

    // 企业开通三方核对
    internal fun turnoverEnterpriseDataInspect(): Boolean {
        // Checks the enterprise bean in a fixed order and stops at the first failure, so the user
        // sees one message at a time. Only the agreement check uses a dialog; every other failure
        // uses a toast. The check reads only the bean, so typed values must already have been
        // copied in by saveTurnoverEnterpriseDate.
        if (!isAgreement) {
            val turnoverFreezeDialog = TurnoverFreezeDialog(this)
            turnoverFreezeDialog.show()
            turnoverFreezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        // The bank card photos are not checked for type 2, because its layout hides them.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankCardCode)) {
            Toast.makeText(this, "请输入开户账号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // Format check after the empty check. VerifyConstUtils.verifyPhone decides which numbers
        // pass.
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // The agreement photo is required for all three types.
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传开户许可证或者印签卡照片", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // True only after every listed field passed.
        return true
    }

    /**
     * Same rules as the enterprise check, except that the two bank card photos are required first
     * and the licence photo is not.
     */
    internal fun turnoverPersonDataInspect(): Boolean {
        if (!isAgreement) {
            val freezeDialog = TurnoverFreezeDialog(this)
            freezeDialog.show()
            freezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        // The card front and back are checked before any bank field, because type 1 shows both
        // photo slots.
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardFrontUrl)) {
            Toast.makeText(this, "请上传银行卡正面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardReverseUrl)) {
            Toast.makeText(this, "请上传银行卡反面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankCardCode)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }

        if (TextUtils.isEmpty(turnoverNewPersonBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }

        if (TextUtils.isEmpty(turnoverNewPersonBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewPersonBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewPersonBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        // True only when every check above passed.
        return true
    }

    /**
     * Same order and messages as the person check, applied to the small enterprise bean.
     */
    internal fun turnoverSmallEnterpriseDataInspect(): Boolean {
        if (!isAgreement) {
            val freezeDialog = TurnoverFreezeDialog(this)
            freezeDialog.show()
            freezeDialog.setText("请先阅读并同意《客户协议》")
            return false
        }
        // Type 3 shows the bank card photos as well, so both are required.
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardFrontUrl)) {
            Toast.makeText(this, "请上传银行卡正面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardReverseUrl)) {
            Toast.makeText(this, "请上传银行卡反面", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankName)) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCity)) {
            Toast.makeText(this, "请选择银行所在地", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankBranchName)) {
            Toast.makeText(this, "请选择开户支行", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankCardCode)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankIdCardCode)) {
            Toast.makeText(this, "请输入银行预留身份证号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "请输入银行预留手机号码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.bankPhone)) {
            Toast.makeText(this, "银行预留手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.agreementPageUrl)) {
            Toast.makeText(this, "请上传客户协议", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)) {
            Toast.makeText(this, "请上传手持身份证正面照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.doorHeadUrl)) {
            Toast.makeText(this, "请上传企业门头照", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.environmentOneUrl)) {
            Toast.makeText(this, "请上传环境照片1", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.environmentTwoUrl)) {
            Toast.makeText(this, "请上传环境照片2", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "请输入通知手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            Toast.makeText(this, "通知手机号码格式错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    // Builds the merchant registry request from the enterprise bean, sends it and opens the apply result screen.
    internal fun enterpriseApply(){
        // Builds the request for type 2. The account name is the enterprise name, the account type
        // code is "21" and custflag is "4", whereas the person and small enterprise requests use
        // the person name, "11" and a different custflag.
        val params = HashMap<String, Any?>()
        params["custname"] = turnoverNewEnterpriseBean?.enterpriseName //  商户提交申请名称:营业执照上的商户名称
        params["custAnotherName"] = turnoverNewEnterpriseBean?.enterpriseShortName //  客户别称:营业执照上的商户简称
        params["certifitype"] = "00" //  证件类型:固定值“00”
        params["certifino"] = turnoverNewEnterpriseBean?.idCardCode //  法人身份证号码
        params["mobile"] = turnoverNewEnterpriseBean?.messagePhone //  运营商手机号
        params["email"] = turnoverNewEnterpriseBean?.email //  邮箱:商户邮箱
        params["notifyType"] = "3" //  商户自动推送信息:固定值“3”
        params["custflag"] = "4" //  商户类型:固定值“4”
        params["province"] = turnoverNewEnterpriseBean?.enterpriseProvince //    营业执照上地址所在省
        params["city"] = turnoverNewEnterpriseBean?.enterpriseCity //    营业执照上地址所在市
        params["area"] = turnoverNewEnterpriseBean?.enterpriseArea //    营业执照上地址所在区
        params["companyAddress"] = turnoverNewEnterpriseBean?.enterpriseAddress //    详细地址
        params["legalname"] = turnoverNewEnterpriseBean?.personName //  法人姓名
        params["certifiEffect"] = turnoverNewEnterpriseBean?.idCardStartDate //    法人身份证有效期起
        params["certifiDate"] = turnoverNewEnterpriseBean?.idCardEndDate //    法人身份证有效期止
        params["bankCerNo"] = turnoverNewEnterpriseBean?.bankIdCardCode //    法人身份证号
        params["banktype"] = turnoverNewEnterpriseBean?.bankName //  结算银行名称
        params["companyNo"] = turnoverNewEnterpriseBean?.licenseCode //  商户营业执照编号
        params["bsLicenseEffect"] = turnoverNewEnterpriseBean?.licenseStartDate //  营业执照有效日期
        params["validtime"] = turnoverNewEnterpriseBean?.licenseEndDate //  营业期限
        params["bankCity"] = turnoverNewEnterpriseBean?.bankCity //  商户结算卡行所在市
        params["contactPhone"] = turnoverNewEnterpriseBean?.personPhone //  商户联系人手机号
        params["bankCerType"] = "00" //  结算银行卡证件类型:固定值“00”
        params["bankAccountName"] = turnoverNewEnterpriseBean?.enterpriseName //  商户名称:营业执照上的商户名称
        params["bankAccountType"] = "21" //  结算银行卡账户类型
        params["bankProvinc"] = turnoverNewEnterpriseBean?.bankProvince //  商户结算卡行所在省
        params["bankAccountNo"] = turnoverNewEnterpriseBean?.bankCardCode //  银行结算卡号
        params["companyCerttype"] = "19" //  公司证件类型
        params["settleAccountType"] = "0" //  结算方式:固定值0
        params["bankname"] = turnoverNewEnterpriseBean?.bankBranchName //  结算银行支行名称
        params["bankMobile"] = turnoverNewEnterpriseBean?.bankPhone //  银行预留手机号
        // Every entry of the map becomes a JSON field, and the image list is added under
        // "yesImagesList" afterwards.
        val jsonObject = JSONObject(params)
        val jSONArray = JSONArray()
        // Each image is an object with imgUrl and imgType taken from the URL and code that
        // savePicture stored. JSONObject.put with a null value removes the key, so an entry with a
        // missing URL or code simply lacks that field.
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.businessLicenseImgUrl).put("imgType",turnoverNewEnterpriseBean?.businessLicenseImgUrlCode))//商户营业执照照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.idCardFrontUrl).put("imgType",turnoverNewEnterpriseBean?.idCardFrontUrlCode))//法人身份证正面照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.idCardReverseUrl).put("imgType",turnoverNewEnterpriseBean?.idCardReverseUrlCode))//法人身份证反面照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.agreementPageUrl).put("imgType",turnoverNewEnterpriseBean?.agreementPageUrlCode))//协议页照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.personAndIdCardUrl).put("imgType",turnoverNewEnterpriseBean?.personAndIdCardUrlCode))//手持法人身份证照片
        // Type 2 sends nine images: no bank card photos, but the account licence photo. The person
        // and small enterprise requests send ten, with the card photos and without the licence.
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.licenceOpeningAccountsUrl).put("imgType",turnoverNewEnterpriseBean?.licenceOpeningAccountsUrlCode))//手持开户许可证照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.doorHeadUrl).put("imgType",turnoverNewEnterpriseBean?.doorHeadUrlCode))//门头照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.environmentOneUrl).put("imgType",turnoverNewEnterpriseBean?.environmentOneUrlCode))//经营现场一照片
        jSONArray.put(JSONObject().put("imgUrl",turnoverNewEnterpriseBean?.environmentTwoUrl).put("imgType",turnoverNewEnterpriseBean?.environmentTwoUrlCode))//经营现场二照片
        // The image list is nested in the same object as the form fields, so everything goes out
        // in one request.
        jsonObject.put("yesImagesList",jSONArray)
        // The loading dialog is shown just before the request, and both callbacks dismiss it.
        mLoadingDialog?.show()
        HttpConnection.CommonRequestPoastJson(URLConst.MERCHANT_REGISTRY, jsonObject, object :
            RequestListener<JSONObject>{
            // Opens the result screen with resultStatus true and an empty message. This activity
            // is not finished, so it stays on the back stack.
            override fun onSuccess(jsonObject: JSONObject) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType",enterpriseType)
                bundle.putString("resultMessage","")
                bundle.putBoolean("resultStatus",true)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity as Context,TurnoverNewApplyResultActivity::class.java,bundle)
            }

            // On failure, the server message is passed on as resultMessage and resultStatus is
            // false.
            override fun onError(errMsg: String?) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType",enterpriseType)
                bundle.putString("resultMessage",errMsg)
                bundle.putBoolean("resultStatus",false)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity as Context,TurnoverNewApplyResultActivity::class.java,bundle)
            }

        }
        )
    }



    // Builds the merchant registration request from the bean, sends it and opens the result screen
    internal fun personApply() {
        // Missing values are kept in the request as JSON null
        val map = HashMap<String, Any?>()
        // Builds the request for type 1 from the person bean, using the same keys as the other two
        // apply methods.
        map.put("custname", turnoverNewPersonBean?.enterpriseName)
        map.put("custAnotherName", turnoverNewPersonBean?.enterpriseShortName)
        map.put("certifitype", "00")
        map.put("certifino", turnoverNewPersonBean?.idCardCode)
        map.put("mobile", turnoverNewPersonBean?.messagePhone)
        map.put("email", turnoverNewPersonBean?.email)
        map.put("notifyType", "3")
        // custflag is "3" for type 1, compared with "4" for type 2 and "2" for type 3.
        map.put("custflag", "3")
        map.put("province", turnoverNewPersonBean?.enterpriseProvince)
        map.put("city", turnoverNewPersonBean?.enterpriseCity)
        map.put("area", turnoverNewPersonBean?.enterpriseArea)
        map.put("companyAddress", turnoverNewPersonBean?.enterpriseAddress)
        map.put("legalname", turnoverNewPersonBean?.personName)
        map.put("certifiEffect", turnoverNewPersonBean?.idCardStartDate)
        map.put("certifiDate", turnoverNewPersonBean?.idCardEndDate)
        map.put("bankCerNo", turnoverNewPersonBean?.bankIdCardCode)
        map.put("banktype", turnoverNewPersonBean?.bankName)
        map.put("companyNo", turnoverNewPersonBean?.licenseCode)
        map.put("bsLicenseEffect", turnoverNewPersonBean?.licenseStartDate)
        map.put("validtime", turnoverNewPersonBean?.licenseEndDate)
        map.put("bankCity", turnoverNewPersonBean?.bankCity)
        map.put("contactPhone", turnoverNewPersonBean?.personPhone)
        map.put("bankCerType", "00")
        // The account holder name comes from personName, not from enterpriseName as in the type 2
        // request.
        map.put("bankAccountName", turnoverNewPersonBean?.personName)
        map.put("bankAccountType", "11")
        map.put("bankProvinc", turnoverNewPersonBean?.bankProvince)
        map.put("bankAccountNo", turnoverNewPersonBean?.bankCardCode)
        map.put("companyCerttype", "19")
        map.put("settleAccountType", "0")
        map.put("bankname", turnoverNewPersonBean?.bankBranchName)
        map.put("bankMobile", turnoverNewPersonBean?.bankPhone)
        // Converts the map into the request body. The image list is appended next.
        val requestJsonObject = JSONObject(map)
        val formDataList = JSONArray()
        // The ten image entries are added in a fixed order: licence, ID front and back, card front
        // and back, agreement, hand-held ID, door, and the two environment photos.
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.businessLicenseImgUrl).put("imgType", turnoverNewPersonBean?.businessLicenseImgUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.idCardFrontUrl).put("imgType", turnoverNewPersonBean?.idCardFrontUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.idCardReverseUrl).put("imgType", turnoverNewPersonBean?.idCardReverseUrlCode))
        // The card photos appear only in the type 1 and type 3 lists, matching the slots visible
        // for those types.
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.bankCardFrontUrl).put("imgType", turnoverNewPersonBean?.bankCardFrontUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.bankCardReverseUrl).put("imgType", turnoverNewPersonBean?.bankCardReverseUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.agreementPageUrl).put("imgType", turnoverNewPersonBean?.agreementPageUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.personAndIdCardUrl).put("imgType", turnoverNewPersonBean?.personAndIdCardUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.doorHeadUrl).put("imgType", turnoverNewPersonBean?.doorHeadUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.environmentOneUrl).put("imgType", turnoverNewPersonBean?.environmentOneUrlCode))
        formDataList.put(JSONObject().put("imgUrl", turnoverNewPersonBean?.environmentTwoUrl).put("imgType", turnoverNewPersonBean?.environmentTwoUrlCode))
        requestJsonObject.put("yesImagesList", formDataList)
        mLoadingDialog?.show()
        // Sent to the same MERCHANT_REGISTRY address as the other two apply methods, and with the
        // same handling of the result.
        HttpConnection.CommonRequestPoastJson(URLConst.MERCHANT_REGISTRY, requestJsonObject, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType", enterpriseType)
                bundle.putString("resultMessage", "")
                bundle.putBoolean("resultStatus", true)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity, TurnoverNewApplyResultActivity::class.java, bundle)
            }

            // Any failure opens the result screen with resultStatus false and the message from the
            // server.
            override fun onError(errorMsg: String) {
                mLoadingDialog?.dismiss()
                val bundle = Bundle()
                bundle.putInt("enterpriseType", enterpriseType)
                bundle.putString("resultMessage", errorMsg)
                bundle.putBoolean("resultStatus", false)
                IntentUtils.startActivity(this@TurnoverInfoStepTwoActivity, TurnoverNewApplyResultActivity::class.java, bundle)
            }
        })
    }


    /**
     * 小微商户申请
     */
    internal fun smallEnterpriseApply() {
        // Builds the request for type 3 with hashMapOf. The keys are the same as in personApply,
        // and only custflag differs ("2").
        val jsonObject = JSONObject(
            hashMapOf<String, Any?>(
            "custname" to turnoverNewSmallEnterpriseBean?.enterpriseName,
            "custAnotherName" to turnoverNewSmallEnterpriseBean?.enterpriseShortName,
            "certifitype" to "00",
            "certifino" to turnoverNewSmallEnterpriseBean?.idCardCode,

            "mobile" to turnoverNewSmallEnterpriseBean?.messagePhone,
            "email" to turnoverNewSmallEnterpriseBean?.email,
            "notifyType" to "3",
            "custflag" to "2",

            //公司地址
            "province" to turnoverNewSmallEnterpriseBean?.enterpriseProvince,
            "city" to turnoverNewSmallEnterpriseBean?.enterpriseCity,
            "area" to turnoverNewSmallEnterpriseBean?.enterpriseArea,
            "companyAddress" to turnoverNewSmallEnterpriseBean?.enterpriseAddress,

            //法人信息
            "legalname" to turnoverNewSmallEnterpriseBean?.personName,
            "certifiEffect" to turnoverNewSmallEnterpriseBean?.idCardStartDate,
            "certifiDate" to turnoverNewSmallEnterpriseBean?.idCardEndDate,
            "bankCerNo" to turnoverNewSmallEnterpriseBean?.bankIdCardCode,

            //营业执照信息
            "banktype" to turnoverNewSmallEnterpriseBean?.bankName,
            "companyNo" to turnoverNewSmallEnterpriseBean?.licenseCode,
            "bsLicenseEffect" to turnoverNewSmallEnterpriseBean?.licenseStartDate,
            "validtime" to turnoverNewSmallEnterpriseBean?.licenseEndDate,

            //结算卡信息
            "bankCity" to turnoverNewSmallEnterpriseBean?.bankCity,
            "contactPhone" to turnoverNewSmallEnterpriseBean?.personPhone,
            "bankCerType" to "00",
            "bankAccountName" to turnoverNewSmallEnterpriseBean?.personName,
            "bankAccountType" to "11",
            "bankProvinc" to turnoverNewSmallEnterpriseBean?.bankProvince,
            "bankAccountNo" to turnoverNewSmallEnterpriseBean?.bankCardCode,
            "companyCerttype" to "19",
            "settleAccountType" to "0",
            "bankname" to turnoverNewSmallEnterpriseBean?.bankBranchName,

            //银行预留手机号
            "bankMobile" to turnoverNewSmallEnterpriseBean?.bankPhone
        ))
        // Ten image entries, in the same order and with the same fields as the type 1 list.
        val yesImagesList = JSONArray()
        val item1 =JSONObject()
            item1.put("imgUrl",turnoverNewSmallEnterpriseBean?.businessLicenseImgUrl)
            item1.put("imgType",turnoverNewSmallEnterpriseBean?.businessLicenseImgUrlCode)
        yesImagesList.put(item1)
        val item2 =JSONObject()
        item2.put("imgUrl",turnoverNewSmallEnterpriseBean?.idCardFrontUrl)
        item2.put("imgType",turnoverNewSmallEnterpriseBean?.idCardFrontUrlCode)
        yesImagesList.put(item2)
        val item3 =JSONObject()
        item3.put("imgUrl",turnoverNewSmallEnterpriseBean?.idCardReverseUrl)
        item3.put("imgType",turnoverNewSmallEnterpriseBean?.idCardReverseUrlCode)
        yesImagesList.put(item3)
        val item4 =JSONObject()
        item4.put("imgUrl",turnoverNewSmallEnterpriseBean?.bankCardFrontUrl)
        item4.put("imgType",turnoverNewSmallEnterpriseBean?.bankCardFrontUrlCode)
        yesImagesList.put(item4)
        val item5 =JSONObject()
        item5.put("imgUrl",turnoverNewSmallEnterpriseBean?.bankCardReverseUrl)
        item5.put("imgType",turnoverNewSmallEnterpriseBean?.bankCardReverseUrlCode)
        yesImagesList.put(item5)
        val item6 =JSONObject()
        item6.put("imgUrl",turnoverNewSmallEnterpriseBean?.agreementPageUrl)
        item6.put("imgType",turnoverNewSmallEnterpriseBean?.agreementPageUrlCode)
        yesImagesList.put(item6)
        val item7 =JSONObject()
        item7.put("imgUrl",turnoverNewSmallEnterpriseBean?.personAndIdCardUrl)
        item7.put("imgType",turnoverNewSmallEnterpriseBean?.personAndIdCardUrlCode)
        yesImagesList.put(item7)
        val item8 =JSONObject()
        item8.put("imgUrl",turnoverNewSmallEnterpriseBean?.doorHeadUrl)
        item8.put("imgType",turnoverNewSmallEnterpriseBean?.doorHeadUrlCode)
        yesImagesList.put(item8)
        val item9 =JSONObject()
        item9.put("imgUrl",turnoverNewSmallEnterpriseBean?.environmentOneUrl)
        item9.put("imgType",turnoverNewSmallEnterpriseBean?.environmentOneUrlCode)
        yesImagesList.put(item9)
        val item10 =JSONObject()
        item10.put("imgUrl",turnoverNewSmallEnterpriseBean?.environmentTwoUrl)
        item10.put("imgType",turnoverNewSmallEnterpriseBean?.environmentTwoUrlCode?:null)
        yesImagesList.put(item10)
        // Nested under the same key as in the other two requests.
        jsonObject.put("yesImagesList", yesImagesList)
        if (mLoadingDialog != null) {
            mLoadingDialog?.show()
        }
        // Result handling is the same as in the other apply methods: the dialog is dismissed and
        // the result screen opened with the status and the message.
        HttpConnection.CommonRequestPoastJson(
            URLConst.MERCHANT_REGISTRY,
            jsonObject,
            object : RequestListener<JSONObject> {
                override fun onSuccess(t: JSONObject) {
                    mLoadingDialog?.dismiss()
                    val intents = Bundle()
                    intents.putInt("enterpriseType", enterpriseType)
                    intents.putString("resultMessage", "")
                    intents.putBoolean("resultStatus", true)
                    IntentUtils.startActivity(
                        this@TurnoverInfoStepTwoActivity,
                        TurnoverNewApplyResultActivity::class.java,
                        intents
                    )
                }

                // The error text goes on to the result screen unchanged.
                override fun onError(errorMsg: String) {
                    mLoadingDialog?.dismiss()
                    val intents = Bundle()
                    intents.putInt("enterpriseType", enterpriseType)
                    intents.putString("resultMessage", errorMsg)
                    intents.putBoolean("resultStatus", false)
                    IntentUtils.startActivity(
                        this@TurnoverInfoStepTwoActivity,
                        TurnoverNewApplyResultActivity::class.java,
                        intents
                    )
                }
            })
    }

    /**
     * clear disposes every subscription added to compositeDisposable (database writes and city
     * parsing) but not bankDisposable or branchBankDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        // After clear, the composite can still accept new disposables, so this step does not
        // depend on the order of teardown.
        compositeDisposable.clear()
    }


    /**
     * Shows the loading dialog and requests one level of areas. pid and level are sent as strings,
     * and the reply goes to AreaYinshengEpayCallback, which is given this activity.
     */
    fun getAreaYinshengEpay(pid: String, level: Int) {
        mLoadingDialog?.show()
        val map = HashMap<String, Any>()
        map["pid"] = pid
        map["level"] = level.toString()
        // The first argument and the null headers mirror the other CommonRequest calls in this
        // class.
        HttpConnection.CommonRequest(false, URLConst.GET_AREA_YIN_SHENG_E_PAY, map, null, AreaYinshengEpayCallback(this))
    }

    /**
     * Posts the same event as the toolbar back arrow, so the previous step receives it whichever
     * way the user leaves.
     */
    override fun onBackPressed() {
        AppBus.getInstance().post(Event.QueryTurnoverInfoFormDb())
        super.onBackPressed()
    }

    /**
     * Supplies the layout to NewBaseActivity.
     */
    override fun getLayout(): Int {
        return R.layout.activity_turnover_info_step_two
    }

    /**
     * Left empty: all setup, including loading the bean, happens in initView.
     */
    override fun initData() {}

    /**  AI识别银行 **/
    internal fun aiBankCard(picType: String, imgUrl: String, imgType: Int) {
        // Sends the uploaded card image URL to AI_BANK_CARD and reads the reply as AiBankCardBean.
        // The picture is stored through savePicture only when the reply has data; with no data,
        // only the loading dialog is closed.
        val map = HashMap<String, Any>()
        map["imageUrl"] = imgUrl
        HttpConnection.CommonRequest(false, URLConst.AI_BANK_CARD, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                // The whole JSON reply is mapped onto AiBankCardBean, so the fields read below
                // come from its data object.
                val aiBankCardBean = Gson().fromJson(jsonObject.toString(), AiBankCardBean::class.java)


                // Without data, the photo is neither shown nor stored in the bean; only the dialog
                // closes.
                if (aiBankCardBean.data != null) {
                    // When the card type is not "0", the picture is stored, the recognised number
                    // is filled in and the recognised bank name is matched against the head bank
                    // list through getBankData(0, false, name). That call loads the list first if
                    // it is not cached.
                    if(aiBankCardBean.data!!.bank_CARD_TYPE != "0"){
                        savePicture(picType,imgUrl,imgType)
                        findViewById<EditText>(R.id.tv_bank_card_code).setText(aiBankCardBean.data!!.bank_CARD_ID)
                        // savePicture has just dismissed the loading dialog, and getBankData shows
                        // it again while it matches the name.
                        getBankData(0,false,aiBankCardBean.data!!.bank_NAME)
                    } else {
                        savePicture(picType,imgUrl,imgType)
                        findViewById<EditText>(R.id.tv_bank_card_code).setText(aiBankCardBean.data!!.bank_CARD_ID)
                        // For card type "0", the bank is cleared on screen and in the bean with
                        // bankId 0. With bankId 0, the branch row asks the user to choose a bank
                        // first.
                        findViewById<TextView>(R.id.tv_deposit_bank).text = ""
                        when (enterpriseType) {
                            1 -> {
                                turnoverNewPersonBean?.bankName = ""
                                turnoverNewPersonBean?.bankId = 0
                            }
                            2 -> {
                                turnoverNewEnterpriseBean?.bankName = ""
                                turnoverNewEnterpriseBean?.bankId = 0
                            }
                            3 -> {
                                turnoverNewSmallEnterpriseBean?.bankName = ""
                                turnoverNewSmallEnterpriseBean?.bankId = 0
                            }
                        }
                        // Focus moves to the card number field so the recognised number can be
                        // checked and edited at once.
                        findViewById<EditText>(R.id.tv_bank_card_code).findFocus()
                        findViewById<EditText>(R.id.tv_bank_card_code).requestFocus()

                        // Places the cursor after the filled number instead of at its start.
                        KeyboardUtil.setEditTextCursortToEnd(findViewById<EditText>(R.id.tv_bank_card_code))
                    }
                } else {
                    // Closes the dialog that was left open when no data came back.
                    mLoadingDialog?.dismiss()
                }
            }

            override fun onError(errorMsg: String?) {
                mLoadingDialog?.dismiss()
                // A null message shows as the text "null", because toString on a null String?
                // returns "null".
                val toast = Toast.makeText(this@TurnoverInfoStepTwoActivity, errorMsg.toString(), Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }

}
