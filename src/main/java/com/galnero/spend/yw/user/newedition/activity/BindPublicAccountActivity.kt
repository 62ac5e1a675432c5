/*
 * Collects a company's corporate-account registration: company details, licence and ID photos,
 * controlling shareholders, a finance contact and an SMS code, all posted as one JSON object.
 * onCreate builds a RecyclerView whose adapter holds a header form, one row per shareholder and a
 * footer form. initBindStatus then reads the optional UserAccountInfoData extra to pick a status,
 * which makes the form empty, prefilled and editable, or prefilled and read-only. Photos go from
 * startCamera through onActivityResult and performBitmap to upImg, which stores the uploaded URLs
 * that submit validates and sends. The send-code button first runs a captcha dialog, whose
 * callback requests the SMS code and starts a 60-second countdown.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.net.entity.AccountShareholderEntity
import com.galnero.spend.yw.user.net.entity.CardTypeEntity
import com.galnero.spend.yw.user.newedition.adapter.BindPublicAccountShareholderAdapter
import com.galnero.spend.yw.user.newedition.bean.CheckoutBean
import com.galnero.spend.yw.user.newedition.bean.UserAccountInfoData
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.JsonUtils
import com.galnero.spend.yw.user.newedition.utils.MediaUriHelper
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.TimePickerUtils
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.view.calendar.LogUtil
import com.qiniu.android.storage.UploadManager
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_bind_public_account.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Request codes for startCamera. onClick, performBitmap and upImg repeat the same numbers 101, 102
 * and 103 as literals to choose the licence slot, the front-ID slot or the back-ID slot.
 */
const val IMG_LICENSE: Int = 101
const val IMG_IDCARD_Z: Int = 102
const val IMG_IDCARD_F: Int = 103

/**
 * These values match the literals used for checkoutStatus. 1 shows prefilled data read-only. 2
 * shows it editable. 3 starts an empty first binding. With 4, the submit button opens the
 * bank-card screen instead of submitting.
 */
const val SUBMIT_STATUS_CHECKOUT: Int = 1
const val SUBMIT_STATUS_ERROR: Int = 2
const val SUBMIT_STATUS_NO_CHECKOUT: Int = 3
const val SUBMIT_STATUS_SUCCESS: Int = 4

class BindPublicAccountActivity : AppCompatActivity(), View.OnClickListener {

    private var mBindpublicAccountCheckoutStatus: TextView? = null
    /**
     * Defaults to 3, so a launch without the USER_BANK_INFO extra is treated as a first binding.
     * Only that case sends bindType "1" in submit.
     */
    private var checkoutStatus: Int = 3 //提现状态
    private var bindPublicAccountShareholderAdapter: BindPublicAccountShareholderAdapter? = null
    private var mUserAccountInfoData: UserAccountInfoData? = null

    private var layoutHeader: LinearLayout? = null
    private var mBindPublicAccountRenxiang: LinearLayout? = null
    private var mBindPublicAccountGuohui: LinearLayout? = null
    private var mBindPublicAccountLegalDeadlineStart: TextView? = null
    private var mBindPublicAccountLegalDeadlineEnd: TextView? = null
    private var mBindPublicAccountLegalTelphone: EditText? = null
    private var mBindPublicAccountLegalIdCard: EditText? = null
    private var mBindPublicAccountAddress: EditText? = null
    private var mBindPublicAccountLegalBusinessScope: EditText? = null
    private var mBindPublicAccountName: EditText? = null
    private var mBindPublicAccountPhone: EditText? = null
    private var mBindPublicAccountLicense: EditText? = null //营业执照编号
    private var mBindPublicAccountTime: TextView? = null
    private var mBindPublicAccountUptateLicense: TextView? = null //上传营业执照
    private var mBindPublicAccountLegalName: EditText? = null
    private var mBindPublicAccountLicenseImgRl: RelativeLayout? = null
    private var mBindPublicAccountLicenseImg: ImageView? = null
    private var mBindPublicAccountLegalIdCardZ: ImageView? = null
    private var mBindPublicAccountLegalIdCardF: ImageView? = null

    internal var mLoaddingDialog: LoadingDialog? = null
    /**
     * These hold remote URLs, not local paths. upImg sets them when an upload succeeds, and
     * showUserData copies them from earlier data. submit refuses to send while any of them is null
     * or empty.
     */
    internal var licenseImg: String? = null
    internal var idCardImgZ: String? = null
    internal var idCardImgF: String? = null

    /*底部布局*/
    private var mBindPublicAccountEtCode: EditText? = null
    private var mBindPublicAccountFinanceName: EditText? = null
    private var mBindPublicAccountFinancePhone: EditText? = null
    private var mBindPublicAccountFinanceIdCard: EditText? = null
    private var mBindPublicAccountFinanceDeadlineStart: TextView? = null
    private var mBindPublicAccountFinanceDeadlineEnd: TextView? = null
    private var mBindPublicAccountRlCode: RelativeLayout? = null
    internal var mBindPublicAccountSendCode: TextView? = null
    private var mBindPublicAccountSubmit: Button? = null

    /*footer*/
    private var layoutFooter: LinearLayout? = null


    /**
     * Assigned in queryProfession's success callback before either picker is built, so the picker
     * lambdas read the same response that opened them.
     */
    lateinit var cardTypeBean: CardTypeEntity.DataBean

    //qiniu 相机 拍照上传
    private var mUri: Uri? = null


    /**
     * The dialog that submit shows and that every failed check dismisses. Being lazy, it is
     * created on first use rather than while the Activity is constructed.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Holds the running SMS countdown so onDestroy can stop it from updating the button after the
     * screen is gone.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Sends each captcha result to handleCallback, which decides whether an SMS code is requested.
     */
    private val captchaVerifyListener = TCaptchaVerifyListener{ jsonObject -> handleCallback(jsonObject) }

    // 关闭验证码回调
    private val cancelListener = object : DialogInterface.OnCancelListener {
        // Closing the captcha dialog does nothing here, so no SMS code is requested and the send
        // button stays as it was.
        override fun onCancel(dialog: DialogInterface?) {
        }
    }

    // 验证码对话框
    private var dialog: TCaptchaDialog? = null
    /**
     * Takes a View visibility constant, not a boolean. Passing INVISIBLE hides the submit button
     * and the code row but keeps their space in the footer.
     */
    private fun swtichUiShowStatus(isShow:Int){
        mBindPublicAccountSubmit?.visibility = isShow
        mBindPublicAccountRlCode?.visibility = isShow
    }
    /**
     * Setup order matters. The header and footer are inflated and attached to the adapter, then
     * their child views are looked up, and only then do initBindStatus and initOnclick run, since
     * both depend on those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_public_account)
        StatusBarUtil.darkMode(this)
        if (mLoaddingDialog == null) {
            mLoaddingDialog = LoadingDialog(this)
        }
        rv_shareholder.layoutManager = LinearLayoutManager(this)
        bindPublicAccountShareholderAdapter = BindPublicAccountShareholderAdapter(this, R.layout.item_public_bank_shareholder)
        val inflater = LayoutInflater.from(this)
        // The form sits inside the adapter's header and footer rather than the Activity layout, so
        // its views are found on layoutHeader and layoutFooter. Only the back button is looked up
        // on the Activity itself.
        layoutHeader = inflater.inflate(R.layout.layout_bind_public_account_header, null) as LinearLayout
        layoutFooter = LayoutInflater.from(this).inflate(R.layout.layout_bind_public_account_footer, null) as LinearLayout
        bindPublicAccountShareholderAdapter!!.addHeaderView(layoutHeader)
        bindPublicAccountShareholderAdapter!!.addFooterView(layoutFooter)

        //提交状态
        mBindpublicAccountCheckoutStatus = layoutHeader?.findViewById(R.id.mBindpublicAccountCheckoutStatus)
        mBindPublicAccountUptateLicense = layoutHeader?.findViewById(R.id.mBindPublicAccountUptateLicense)
        mBindPublicAccountTime = layoutHeader?.findViewById(R.id.mBindPublicAccountTime)
        mBindPublicAccountLegalDeadlineStart = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalDeadlineStart)
        mBindPublicAccountLegalDeadlineEnd = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalDeadlineEnd)
        mBindPublicAccountRenxiang = layoutHeader?.findViewById(R.id.mBindPublicAccountRenxiang)
        mBindPublicAccountGuohui = layoutHeader?.findViewById(R.id.mBindPublicAccountGuohui)

        mBindPublicAccountName = layoutHeader?.findViewById(R.id.mBindPublicAccountName)
        mBindPublicAccountPhone = layoutHeader?.findViewById(R.id.mBindPublicAccountPhone)
        mBindPublicAccountLicense = layoutHeader?.findViewById(R.id.mBindPublicAccountLicense)
        mBindPublicAccountLegalName = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalName)
        mBindPublicAccountLegalTelphone = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalTelphone)
        mBindPublicAccountLegalIdCard = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalIdCard)
        mBindPublicAccountAddress = layoutHeader?.findViewById(R.id.mBindPublicAccountAddress)
        mBindPublicAccountLegalBusinessScope = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalBusinessScope)
        mBindPublicAccountLicenseImgRl = layoutHeader?.findViewById(R.id.mBindPublicAccountLicenseImgRl)
        mBindPublicAccountLegalIdCardZ = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalIdCardZ)
        mBindPublicAccountLegalIdCardF = layoutHeader?.findViewById(R.id.mBindPublicAccountLegalIdCardF)
        mBindPublicAccountLicenseImg = layoutHeader?.findViewById(R.id.mBindPublicAccountLicenseImg)

        mBindPublicAccountFinanceDeadlineStart = layoutFooter?.findViewById(R.id.mBindPublicAccountFinanceDeadlineStart)
        mBindPublicAccountFinanceDeadlineEnd = layoutFooter?.findViewById(R.id.mBindPublicAccountFinanceDeadlineEnd)
        mBindPublicAccountSubmit = layoutFooter?.findViewById(R.id.mBindPublicAccountSubmit)
        mBindPublicAccountSendCode = layoutFooter?.findViewById(R.id.mBindPublicAccountSendCode)
        mBindPublicAccountRlCode = layoutFooter?.findViewById(R.id.mBindPublicAccountRlCode)

        mBindPublicAccountFinanceName = layoutFooter?.findViewById(R.id.mBindPublicAccountFinanceName)
        mBindPublicAccountFinancePhone = layoutFooter?.findViewById(R.id.mBindPublicAccountFinancePhone)
        mBindPublicAccountFinanceIdCard = layoutFooter?.findViewById(R.id.mBindPublicAccountFinanceIdCard)
        mBindPublicAccountEtCode = layoutFooter?.findViewById(R.id.mBindPublicAccountEtCode)

        rv_shareholder.adapter = bindPublicAccountShareholderAdapter
        // Clicks on controls inside shareholder rows arrive here with the row's adapter position.
        // The type and date pickers write the chosen values back into that row's entity, and
        // submit later reads them from the adapter's data.
        bindPublicAccountShareholderAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add_shareholder -> {
                    // itemCount includes the header and footer, so 5 means three shareholder rows:
                    // header + 3 rows + footer = 5. At that count, a tap only shows the limit
                    // message.
                    if (adapter!!.itemCount == 5) {
                        ToastUtils.showToast(this, "最多添加三个股东信息")
                    } else {
                        adapter.addData(AccountShareholderEntity())
                    }
                }
                // Removes the row at the clicked position and then refreshes every row.
                R.id.tv_delete -> {
                    adapter?.remove(position)
                    adapter.notifyDataSetChanged()
                }
                R.id.tv_card_type -> {
                    queryProfession(view as TextView, adapter as BindPublicAccountShareholderAdapter, position)
                }
                R.id.tv_start_date -> {
                    // The start date is stored in the row's controlShareholderCertExpiry by
                    // selectTimeDialog3. The end date is handled by
                    // TimePickerUtils.showTimePicker2, reached through selectTimeDialog2.
                    selectTimeDialog3(view as TextView, adapter as BindPublicAccountShareholderAdapter, position)

                }
                R.id.tv_end_date -> {
                    selectTimeDialog2(view as TextView, adapter as BindPublicAccountShareholderAdapter, position)
                }
            }
        }
        // Must run after the adapter is attached, because it replaces the adapter's data with
        // either one empty shareholder row or the prefilled rows.
        initBindStatus()
        initOnclick()
    }

    /**
     * Fetches certificate types for one shareholder row and shows a picker of personal or
     * organisation types, depending on the code in the response. The chosen name goes into the
     * tapped TextView, and its id is passed to the adapter's update for that row.
     */
    private fun queryProfession(tv: TextView, bindPublicAccountShareholderAdapter: BindPublicAccountShareholderAdapter, mPosition: Int) {
        // Read before the request so the personal picker can open on the entry chosen earlier.
        var shareholderType = bindPublicAccountShareholderAdapter.getItem(mPosition)?.shareholderType
        HttpConnection.CommonRequest(false, URLConst.URL_LIST_CONTROL_SHAREHOLDER_CERT_TYPE, null, null, object : RequestListener<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                var cardTypeEntity = Gson().fromJson(result.toString(), CardTypeEntity::class.java)
                cardTypeBean = cardTypeEntity.getData()

                if (cardTypeBean != null) {
                    // Code "1" selects the personal list. update is called with "1" for this row
                    // before the picker opens, and again with the picked item's id when the user
                    // confirms.
                    if (cardTypeBean.code == "1") {//个人证件授权
                        bindPublicAccountShareholderAdapter.update("1", mPosition)
                        // The personal picker preselects index shareholderType - 1, so
                        // shareholderType 2 opens on the second entry. The organisation picker
                        // below always opens on the first entry.
                        val options = OptionsPickerBuilder(this@BindPublicAccountActivity, OnOptionsSelectListener { options1, _, _, _ ->
                            tv.text = cardTypeBean.personal!![options1].name
                            bindPublicAccountShareholderAdapter.update(cardTypeBean.personal!![options1].id, mPosition)
                        }).setCancelColor(Color.BLACK).setSubmitColor(Color.BLUE).setSelectOptions(shareholderType?.minus(1)!!).build<CardTypeEntity.DataBean.PersonalBean>()
                        options.setPicker(cardTypeBean.personal)
                        options.show()
                    } else if (cardTypeBean.code == "2") {//组织机构授权证件
                        bindPublicAccountShareholderAdapter.update("2", mPosition)
                        val options = OptionsPickerBuilder(this@BindPublicAccountActivity, OnOptionsSelectListener { options1, _, _, _ ->
                            tv.text = cardTypeBean.organization!![options1].name
                            bindPublicAccountShareholderAdapter.update(cardTypeBean.organization!![options1].id, mPosition)
                        }).setCancelColor(Color.BLACK).setSubmitColor(Color.BLUE).setSelectOptions(0).build<CardTypeEntity.DataBean.OrganizationBean>()
                        options.setPicker(cardTypeBean.organization)
                        options.show()
                    }
                }
            }

            // A failed request only shows the message, and the row keeps its earlier type.
            override fun onError(errorMsg: String) {
                Toast.makeText(this@BindPublicAccountActivity, errorMsg, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Every control routes to onClick, which tells them apart by reference. In status 1,
     * switchIsEnable disables the date views, and a disabled view receives no clicks, so their
     * pickers cannot open there.
     */
    private fun initOnclick() {
        mBindPublicAccountUptateLicense?.setOnClickListener(this)
        mBindPublicAccountTime?.setOnClickListener(this)
        mBindPublicAccountLegalDeadlineStart?.setOnClickListener(this)
        mBindPublicAccountLegalDeadlineEnd?.setOnClickListener(this)
        mBindPublicAccountRenxiang?.setOnClickListener(this)
        mBindPublicAccountGuohui?.setOnClickListener(this)

        mBindPublicAccountFinanceDeadlineStart?.setOnClickListener(this)
        mBindPublicAccountFinanceDeadlineEnd?.setOnClickListener(this)
        mBindPublicAccountSubmit?.setOnClickListener(this)
        mBindPublicAccountSendCode?.setOnClickListener(this)
        findViewById<ImageView>(R.id.mBindPublicAccountBack).setOnClickListener(this)
    }

    /**
     * 绑定API返回的状态
     */
    private fun initBindStatus() {
        //提现状态
        mUserAccountInfoData = intent.extras?.getSerializable("USER_BANK_INFO") as UserAccountInfoData?
        if (mUserAccountInfoData != null) {
            // When the extra is present, its status drives the switch below. When it is absent,
            // the status stays 3 and the list starts with one empty shareholder row.
            checkoutStatus = mUserAccountInfoData!!.status
        } else {
            // 0..0 runs exactly once, so the list holds a single blank AccountShareholderEntity.
            val shareholderList = ArrayList<AccountShareholderEntity>()
            for (i in 0..0) {
                shareholderList.add(AccountShareholderEntity())
            }
            bindPublicAccountShareholderAdapter?.setNewData(shareholderList)
        }

        // Any other status, such as 4, keeps visibility, enabled state and field contents as
        // inflated and shows no dialog.
        when (checkoutStatus) {
            // Status 1 shows the earlier data read-only with resultDesc visible, and hides the
            // submit button and code row.
            1 -> {
                swtichUiShowStatus(View.INVISIBLE)
                mBindpublicAccountCheckoutStatus?.visibility = View.VISIBLE
                mBindpublicAccountCheckoutStatus?.text = mUserAccountInfoData?.resultDesc
                switchIsEnable(false)
                showUserData(mUserAccountInfoData)
            }
            // Status 2 prefills the same data but leaves it editable and submittable. resultDesc
            // is set on the label, but the label stays hidden.
            2 -> {
                swtichUiShowStatus(View.VISIBLE)
                mBindpublicAccountCheckoutStatus?.visibility = View.INVISIBLE
                mBindpublicAccountCheckoutStatus?.text = mUserAccountInfoData?.resultDesc
                switchIsEnable(true)
                showUserData(mUserAccountInfoData)
            }
            // Status 3 starts from an empty form with one shareholder row and shows the
            // explanatory dialog.
            3 -> {
                swtichUiShowStatus(View.VISIBLE)
                mBindpublicAccountCheckoutStatus?.visibility = View.INVISIBLE
                val shareholderList = ArrayList<AccountShareholderEntity>()
                for (i in 0..0) {
                    shareholderList.add(AccountShareholderEntity())
                }
                bindPublicAccountShareholderAdapter?.setNewData(shareholderList)
                showAboutDialog()
            }
        }
    }

    /**
     * 填充已提交的数据
     */
    private fun showUserData(userAccountInfoData: UserAccountInfoData?) {
        // Copies every stored field back into the form, including the three image URLs. A
        // resubmission without new photos therefore still passes submit's image checks, as long as
        // those URLs are non-empty.
        if (userAccountInfoData != null) {
            mBindPublicAccountName?.setText(userAccountInfoData.corporateName)
            mBindPublicAccountPhone?.setText(userAccountInfoData.corporatePhone)
            mBindPublicAccountLicense?.setText(userAccountInfoData.corporateCertNo)
            // The licence preview container is revealed only when a URL exists. The two ID images
            // below are loaded without that check.
            licenseImg = userAccountInfoData.corporateCertImg
            if (!licenseImg.isNullOrEmpty()) {
                mBindPublicAccountLicenseImgRl?.visibility = View.VISIBLE
                mBindPublicAccountLicenseImg?.let { Glide.with(this).load(licenseImg).into(it) }
            }
            mBindPublicAccountTime?.setText(userAccountInfoData.corporateCertExpiry)

            mBindPublicAccountLegalName?.setText(userAccountInfoData.customerName)
            mBindPublicAccountLegalTelphone?.setText(userAccountInfoData.phoneNo)
            mBindPublicAccountLegalIdCard?.setText(userAccountInfoData.certificateId)

            mBindPublicAccountLegalDeadlineStart?.setText(userAccountInfoData.customerCertExpiry)
            mBindPublicAccountLegalDeadlineEnd?.setText(userAccountInfoData.customerCertExpiryend)
            idCardImgZ = userAccountInfoData.cardImgObverse
            idCardImgF = userAccountInfoData.cardImgReverse
            // The ID URL fields take the stored values even when those are empty. In that case
            // submit asks for new photos.
            mBindPublicAccountLegalIdCardZ?.let { Glide.with(this).load(userAccountInfoData.cardImgObverse).into(it) }
            mBindPublicAccountLegalIdCardF?.let { Glide.with(this).load(userAccountInfoData.cardImgReverse).into(it) }

            mBindPublicAccountFinanceName?.setText(userAccountInfoData.operatorName)
            mBindPublicAccountFinancePhone?.setText(userAccountInfoData.operatorPhone)
            mBindPublicAccountFinanceIdCard?.setText(userAccountInfoData.operatorCertNo)

            mBindPublicAccountFinanceDeadlineStart?.setText(userAccountInfoData.operatorCertExpiry)
            mBindPublicAccountFinanceDeadlineEnd?.setText(userAccountInfoData.operatorExpiryend)
            mBindPublicAccountAddress?.setText(userAccountInfoData.alwaysLiveHome)
            mBindPublicAccountLegalBusinessScope?.setText(userAccountInfoData.businessScope)
            val shareholderList = java.util.ArrayList<AccountShareholderEntity>()

            // controlShareholder holds a JSON array as a string. When it is empty, one blank row
            // is shown so a shareholder can be entered.
            if (userAccountInfoData.controlShareholder.isEmpty()) {
                shareholderList.add(AccountShareholderEntity())
            } else {
                // Every backslash is removed before parsing, so escaped quotes such as \" become
                // plain quotes that JsonUtils can read as a JSON array.
                val shareholderList2 = JsonUtils.analysisArray(userAccountInfoData.controlShareholder.replace("\\", ""), AccountShareholderEntity::class.java) as List<AccountShareholderEntity>
                for (i in shareholderList2.indices) {
                    // The first character of the certificate type sets shareholderType, which
                    // queryProfession later uses to preselect the picker. For example, a type
                    // starting with "2" gives 2; any other first character leaves the field
                    // unchanged.
                    if (shareholderList2[i].controlShareholderCertType.substring(0, 1) == "1") {
                        shareholderList2[i].shareholderType = 1
                    } else if (shareholderList2[i].controlShareholderCertType.substring(0, 1) == "2") {
                        shareholderList2[i].shareholderType = 2
                    }
                    shareholderList.add(shareholderList2[i])
                }
            }
            bindPublicAccountShareholderAdapter?.setNewData(shareholderList)

        }
    }

    /**
     * 是否可输入
     * @param isEnable
     */
    private fun switchIsEnable(isEnable: Boolean) {
        // Covers the header and footer text and date fields. The image containers are not disabled
        // here, which is why onClick checks for status 1 itself before opening the camera.
        mBindPublicAccountName?.isEnabled = isEnable
        mBindPublicAccountPhone?.isEnabled = isEnable
        mBindPublicAccountLicense?.isEnabled = isEnable
        mBindPublicAccountTime?.isEnabled = isEnable
        mBindPublicAccountLegalName?.isEnabled = isEnable
        mBindPublicAccountLegalTelphone?.isEnabled = isEnable
        mBindPublicAccountLegalIdCard?.isEnabled = isEnable
        mBindPublicAccountLegalDeadlineStart?.isEnabled = isEnable
        mBindPublicAccountLegalDeadlineEnd?.isEnabled = isEnable
        mBindPublicAccountFinanceName?.isEnabled = isEnable
        mBindPublicAccountFinancePhone?.isEnabled = isEnable
        mBindPublicAccountFinanceIdCard?.isEnabled = isEnable
        mBindPublicAccountFinanceDeadlineStart?.isEnabled = isEnable
        mBindPublicAccountFinanceDeadlineEnd?.isEnabled = isEnable
        mBindPublicAccountLegalBusinessScope?.isEnabled = isEnable
        mBindPublicAccountAddress?.isEnabled = isEnable
    }

    /**
     * Shows the first-binding explanation from a string resource and colours two phrases red where
     * they appear in it. The button only closes the dialog.
     */
    private fun showAboutDialog() {
        val layoutView = View.inflate(this, R.layout.dialog_bind_public_account_about, null)
        val mDialogBindPublicAccountAbout = layoutView.findViewById<TextView>(R.id.dialog_bind_public_account_about)
        val mDialogBindPublicAccountBt = layoutView.findViewById<Button>(R.id.mDialogBindPublicAccountBt)
        val content = resources.getString(R.string.bind_public_account_about)
        SpanUtil.newInstance(this)
                .appendText(content)
                .setFontColorByKey(Color.RED, "3个工作日内")
                .setFontColorByKey(Color.RED, "任意形式打款任意金额")
                .build(mDialogBindPublicAccountAbout)
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        // The view is set after show because AlertDialog installs its own layout when first shown,
        // which would replace a view set earlier.
        dialog.setContentView(layoutView)
        mDialogBindPublicAccountBt.setOnClickListener { dialog.dismiss() }
    }

    /**
     * 校验并提交
     */
    private fun submit() {
        // Validates fields in screen order, stops at the first empty one with its hint, and
        // otherwise posts everything as one JSON object. The loading dialog is shown first, so
        // every early exit must dismiss it; verifyEmpty and the empty-list branch both do so.
        loadingDialog.show()
        // Returns true after showing the hint and hiding the dialog when the value is null or
        // empty. Each caller returns at once on true.
        val verifyEmpty = check@{ str: String?, hint: String ->
            if (str.isNullOrEmpty()) {
                Toast.makeText(this, hint, Toast.LENGTH_SHORT).show()
                loadingDialog.dismiss()
                return@check true
            }
            return@check false
        }
        val name = mBindPublicAccountName?.text.toString()
        if (verifyEmpty(name, "请输入公司名称")) return
        val phone = mBindPublicAccountPhone?.text.toString()
        if (verifyEmpty(phone, "请输入公司电话")) return
        val address = mBindPublicAccountAddress?.text.toString()

        if (verifyEmpty(address, "请输入公司地址")) return
        val licenseCode = mBindPublicAccountLicense?.text.toString()
        if (verifyEmpty(licenseCode, "请输入营业执照编号")) return
        val corporateCertExpiry = mBindPublicAccountTime?.text.toString()
        if (verifyEmpty(corporateCertExpiry, "请选择营业执照注册时间")) return
        //营业执照图片路径
        if (verifyEmpty(licenseImg, "请选择营业执照照片")) return
        //经营范围
        val mBindPublicAccountBusinessScope = mBindPublicAccountLegalBusinessScope?.text.toString()
        if (verifyEmpty(mBindPublicAccountBusinessScope, "请输入经营范围")) return
        val userName = mBindPublicAccountLegalName?.text.toString()
        if (verifyEmpty(userName, "请输入法人姓名")) return
        val legalTelphone = mBindPublicAccountLegalTelphone?.text.toString()
        if (verifyEmpty(legalTelphone, "请输入法人手机号")) return
        //身份证
        val legalIdCard = mBindPublicAccountLegalIdCard?.text.toString()
        if (verifyEmpty(legalIdCard, "请输入法人身份证号")) return
        //身份证开始时间
        val legalDeadlineStart = mBindPublicAccountLegalDeadlineStart?.text.toString()
        if (verifyEmpty(legalDeadlineStart, "请选择法人身份证有效期开始时间")) return
        //身份证截止时间
        val legalDeadlineEnd = mBindPublicAccountLegalDeadlineEnd?.text.toString()
        if (verifyEmpty(legalDeadlineEnd, "请选择法人身份证有效期结束时间")) return

        if (verifyEmpty(idCardImgZ, "请上传法人身份证正面照")) return

        if (verifyEmpty(idCardImgF, "请上传法人身份证背面照")) return

        // The row entities as the pickers have filled them in, read straight from the adapter.
        val stockHolderList = bindPublicAccountShareholderAdapter!!.data

        if (stockHolderList.size == 0) {
            ToastUtils.showToast(this, "请填写股东信息")
            loadingDialog.dismiss()
            return
        } else {
            // Each row must have all five fields that list2JsonArray sends. The first row with a
            // gap stops the submission.
            for (i in stockHolderList.indices) {
                val mAccountShareholderEntity = stockHolderList[i]
                Log.e("TAG", "股东信息$mAccountShareholderEntity")
                if (verifyEmpty(mAccountShareholderEntity?.controlShareholder, "请输入控股股东名称")) return
                if (verifyEmpty(mAccountShareholderEntity?.controlShareholderCertType, "请选择证件类型")) return
                if (verifyEmpty(mAccountShareholderEntity?.controlShareholderCertNo, "请输入证件号码")) return
                if (verifyEmpty(mAccountShareholderEntity?.controlShareholderCertExpiry, "请输入证件开始时间")) return
                if (verifyEmpty(mAccountShareholderEntity?.controlShareholderCertExpiryEnd, "请输入证件结束时间")) return
            }
        }

        //运营人信息
        val mBindPublicAccountFinanceName = mBindPublicAccountFinanceName?.text.toString()
        if (verifyEmpty(mBindPublicAccountFinanceName, "请输入财务姓名")) return
        val mBindPublicAccountFinancePhone = mBindPublicAccountFinancePhone?.text.toString()
        if (verifyEmpty(mBindPublicAccountFinancePhone, "请输入财务手机号")) return
        val mBindPublicAccountFinanceIdCard = mBindPublicAccountFinanceIdCard?.text.toString()
        if (verifyEmpty(mBindPublicAccountFinanceIdCard, "请输入财务身份证号")) return
        //身份证开始时间
        val operatorExpiryStart = mBindPublicAccountFinanceDeadlineStart?.text.toString()
        if (verifyEmpty(operatorExpiryStart, "请选择财务身份证有效期开始时间")) return
        //身份证截止时间
        val operatorExpiryEnd = mBindPublicAccountFinanceDeadlineEnd?.text.toString()
        if (verifyEmpty(operatorExpiryEnd, "请选择财务身份证有效期结束时间")) return

        // The code from the captcha and sendCode flow, which goes to the finance phone number.
        val code = mBindPublicAccountEtCode?.text.toString()
        if (verifyEmpty(code, "请输入手机验证码")) return

        val maps: MutableMap<String, Any?> = WeakHashMap()
        //code
        maps["userId"] = UserInfoConfig.getUserInfo().id
        maps["msgCode"] = code
        //法人手机号
        maps["phoneNum"] = legalTelphone
        //公司地址
        maps["alwaysLiveHome"] = address
        //营业执照编号licenseCode
        maps["corporateCertNo"] = licenseCode
        //经营范围
        maps["businessScope"] = mBindPublicAccountBusinessScope

        //公司名称
        maps["corporateName"] = name
        //公司电话
        maps["corporatePhone"] = phone
        //营业执照有效期
        maps["corporateCertExpiry"] = corporateCertExpiry
        //营业执照图片路径
        maps["corporateCertImg"] = licenseImg

        //下方法人身份证正反
        maps["cardImgObverse"] = idCardImgZ
        maps["cardImgReverse"] = idCardImgF

        maps["userName"] = userName
        maps["cardNumber"] = legalIdCard
        maps["customerCertExpiry"] = legalDeadlineStart
        maps["customerCertExpiryend"] = legalDeadlineEnd

        //运营人
        maps["operatorName"] = mBindPublicAccountFinanceName
        maps["operatorCertNo"] = mBindPublicAccountFinanceIdCard
        maps["operatorCertExpiry"] = operatorExpiryStart
        maps["operatorExpiryend"] = operatorExpiryEnd
        maps["operatorPhone"] = mBindPublicAccountFinancePhone
        // bindType is "1" for a first binding (status 3) and "2" for a resubmission from a
        // prefilled form.
        if (checkoutStatus == 3) {//首次绑定
            maps["bindType"] = "1"
        } else {
            maps["bindType"] = "2"
        }
        // The map's entries are copied into the JSON object here. The shareholder rows are added
        // afterwards as a nested JSONArray, not through the map.
        val jsonObject = JSONObject(maps)
        jsonObject.put("listControlShareholderVO", list2JsonArray(bindPublicAccountShareholderAdapter!!.data))

        LogUtil.debugD("TAG",jsonObject.toString())
        HttpConnection.CommonRequestPoastJson(URLConst.URL_REGISTER_PUBLIC_ACCOUNT, jsonObject, object : RequestListener<JSONObject> {
            override fun onError(errorMsg: String) {
                loadingDialog.dismiss()
                ToastUtils.showToast(this@BindPublicAccountActivity, errorMsg)
            }

            // The Activity finishes whatever code the response carries, after showing its message
            // when the body parses.
            override fun onSuccess(t: JSONObject?) {
                loadingDialog.dismiss()
                val gson = Gson()
                val mCheckoutBean = gson.fromJson(t.toString(), CheckoutBean::class.java)
                if (mCheckoutBean != null) {
                    Toast.makeText(this@BindPublicAccountActivity, mCheckoutBean.msg, Toast.LENGTH_SHORT).show()
                }
                finish()
            }
        })
    }


    /**
     * The three image pickers do nothing in status 1. The submit button submits in status 2 or 3,
     * opens the bank-card screen in status 4, and does nothing in status 1.
     */
    override fun onClick(v: View?) {
        if (v == mBindPublicAccountUptateLicense) {//上传营业执照
            if (checkoutStatus == 1) {
                return
            }
            startCamera(101)
        } else if (v == mBindPublicAccountTime) {
            selectTimeDialog(mBindPublicAccountTime)
        } else if (v == mBindPublicAccountLegalDeadlineStart) {
            selectTimeDialog(mBindPublicAccountLegalDeadlineStart)
        } else if (v == mBindPublicAccountLegalDeadlineEnd) {
            selectTimeDialog(mBindPublicAccountLegalDeadlineEnd)
        } else if (v == mBindPublicAccountRenxiang) {
            if (checkoutStatus == 1) {
                return
            }
            startCamera(102)
        } else if (v == mBindPublicAccountGuohui) {
            if (checkoutStatus == 1) {
                return
            }
            startCamera(103)
        } else if (v == mBindPublicAccountFinanceDeadlineStart) {
            selectTimeDialog(mBindPublicAccountFinanceDeadlineStart)
        } else if (v == mBindPublicAccountFinanceDeadlineEnd) {
            selectTimeDialog(mBindPublicAccountFinanceDeadlineEnd)
        } else if (v == mBindPublicAccountSubmit) {
            when (checkoutStatus){
                2, 3 -> {
                    submit()
                }
                4 -> {//挑转到银行卡 绑定页面
                    IntentUtils.startActivity(this, UserBandleCardActivity::class.java)
                }
            }
        } else if (v == findViewById<ImageView>(R.id.mBindPublicAccountBack)) {//返回
            finish()
        } else if (v == mBindPublicAccountSendCode) {
            // An SMS code is never requested directly; the captcha has to pass first.
            tCaptchaDialogShow()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures are ignored. On success, the request code tells performBitmap which
        // slot the photo saved at mUri belongs to.
        if (resultCode == RESULT_OK) {
            performBitmap(requestCode)
        }
    }

    /**
     * Shows a local preview right away. The URL that submit sends changes only after upImg
     * finishes.
     */
    private fun loadImg(path: Bitmap, view: ImageView) {
        Log.d("BindPublicAccount", "path:$path")
        Glide.with(this).load(path).into(view)
    }

    /**
     * 时间选择器
     * @param tv
     */
    private fun selectTimeDialog(tv: TextView?) {
        // Only the year, month and day columns are shown. The result is written as yyyy-MM-dd
        // text, which submit sends unchanged.
        TimePickerUtils.showTimePicker(this, booleanArrayOf(true, true, true, false, false, false), OnTimeSelectListener { date, _ ->
            tv?.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        })
    }

    private fun selectTimeDialog2(tv: TextView, adapter:BindPublicAccountShareholderAdapter,position:Int) {
        TimePickerUtils.showTimePicker2(this, booleanArrayOf(true, true, true, false, false, false), tv, adapter, position)
    }

    /**
     * Used for a shareholder's certificate start date. Besides updating the label, it stores the
     * same text in the row's entity, which is what submit validates and sends.
     */
    private fun selectTimeDialog3(tv: TextView,adapter:BindPublicAccountShareholderAdapter,position:Int) {
        TimePickerUtils.showTimePicker(this, booleanArrayOf(true, true, true, false, false, false), OnTimeSelectListener { date, _ ->
            val time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            tv.text = time
            adapter.getItem(position)?.controlShareholderCertExpiry = time
        })
    }

    /**
     * Requires the finance phone to be exactly 11 characters. The captcha ticket goes along with
     * it.
     */
    private fun sendCode(ticket: String) {
        if (mBindPublicAccountFinancePhone?.text.toString() == "") {
            ToastUtils.showToast(this, "手机号为空")
            return
        }
        // Only the length is checked, so a 10-character entry is refused here.
        if (mBindPublicAccountFinancePhone?.text.toString().length != 11) {
            ToastUtils.showToast(this, "手机位数不对应为11位")
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["mobile"] = mBindPublicAccountFinancePhone?.text.toString()
        map["type"] = "2"
        map["ticket"]=ticket
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                // The countdown starts only after the server accepts the request. A rejected
                // request shows its message and leaves the send button usable.
                sendCaptcha(mBindPublicAccountSendCode, 60)
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(this@BindPublicAccountActivity, errorMsg)
            }
        })
    }

    /**
     * 计时
     */
    fun sendCaptcha(v: TextView?, startTime: Long, block: () -> Unit = {}) {
        // intervalRange(0, startTime, ...) emits startTime values, 0 through startTime - 1, one
        // per second starting immediately. Mapping each to startTime - it turns 60 into 60, 59,
        // ..., 1, shown as "60s" down to "1s". The button stays disabled while it runs.
        countdownDisposable = Observable.intervalRange(0, startTime, 0, 1, TimeUnit.SECONDS)
                .map { startTime - it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { remaining ->
                    v?.isEnabled = false
                    v?.text = "${remaining}s"
                    // The last emitted value is 1, so on the final tick the button is re-enabled
                    // and block runs, with the label still reading 1s.
                    if (remaining <= 1L) {
                        v?.isEnabled = true
                        block()
                    }
                }
    }

    /**
     * Disposing stops further ticks from touching the button after the Activity is destroyed.
     */
    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
    }




    /**
     * Any captcha dialog still showing is dismissed before a new one is created, so repeated taps
     * leave only one on screen. Errors while constructing it are only printed.
     */
    private fun tCaptchaDialogShow() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null)
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理验证结果
     */
    private fun handleCallback(jsonObject: JSONObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString())
            // getInt throws when ret is missing. The catch below swallows that, so no code is
            // sent.
            val ret = jsonObject.getInt("ret")
            when (ret) {
                // A ret of 0 means the captcha passed. The full callback JSON text is passed to
                // sendCode as the ticket.
                0 -> {
                    val str = String.format("验证成功:%s", jsonObject.toString())
                    val ticket = jsonObject.toString()
                    sendCode(ticket)
                }
                -1001 -> {
                    // A load error is reported to the user. Any other non-zero ret shows nothing
                    // and sends no code.
                    ToastUtils.showToast(this, String.format("验证码加载错误:%s", jsonObject.toString()))
                }
                else -> {
                    String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 启动系统摄像头拍照
    private fun startCamera(idCardType: Int) {
        // The URI is kept in mUri because the camera writes the photo there, and performBitmap
        // reads it back later. Only one capture can be pending, since a second call replaces mUri.
        mUri = MediaUriHelper.getOutputMediaFileUri(this)
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri) //将拍取的照片保存到指定URI
        startActivityForResult(intent, idCardType) //启动摄像头
    }

    /**
     * Decodes the captured photo, shows it in the slot chosen by idCardType, then uploads the
     * bytes through upImg. An IOException while reading the URI ends the method with no preview
     * and no upload.
     */
    fun performBitmap(idCardType: Int) {
        try {
            val baos: ByteArrayOutputStream = BitmapUtil.getBitmapFormUri(this, mUri)
            val mByte = ByteArrayInputStream(baos.toByteArray())
            val mBitmap = BitmapFactory.decodeStream(mByte, null, null)
            val data = baos.toByteArray()
            // The preview updates immediately. The stored URL changes only when the upload
            // completes, so a submit in between still sees the earlier URL or null.
            when (idCardType) {
                101 -> {
                    mBindPublicAccountLicenseImgRl?.visibility = View.VISIBLE
                    mBindPublicAccountLicenseImg?.let { loadImg(mBitmap!!, it) }
                }
                102 -> {
                    mBindPublicAccountLegalIdCardZ?.let { loadImg(mBitmap!!, it) }
                }
                103 -> {
                    mBindPublicAccountLegalIdCardF?.let { loadImg(mBitmap!!, it) }
                }
            }
            // Integer division rounds down. 51,200 bytes gives 50 and uploads directly, while
            // 52,224 bytes gives 51 and first goes through the background JPEG step.
            if (data.size / 1024 > 50) {
                // 大于50KB时先在后台线程处理图片
                Observable.create(ObservableOnSubscribe<ByteArray> { emitter ->
                    val out = ByteArrayOutputStream()
                    mBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, out)
                    emitter.onNext(out.toByteArray())
                    emitter.onComplete()
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ByteArray> {
                            override fun onSubscribe(d: Disposable) {}
                            // The upload starts on the main thread once the background step has
                            // emitted.
                            override fun onNext(bytes: ByteArray) {
                                upImg(idCardType, data)
                            }

                            override fun onError(e: Throwable) {}
                            override fun onComplete() {}
                        })
            } else {
                upImg(idCardType, data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 上传图片到七牛
     * @param requestCode
     * @param bitmapBytes
     */
    private fun upImg(requestCode: Int, bitmapBytes: ByteArray) {
        val manager: UploadManager = UploadManager()
        // Every upload first fetches a fresh token and domain. The final URL is the domain
        // followed by the key from the upload response, so domain "d/" and key "k" give "d/k".
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, object : RequestListener<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                val data = result.optJSONObject("data")
                val token = data?.optString("token")
                val domain = data?.optString("domain")
                // A null key is passed, so the key is read from the response. A failed upload
                // changes nothing and shows no message, leaving the earlier URL or null in place.
                manager.put(bitmapBytes, null, token, { _, info, response ->
                    if (info != null && info.isOK) {
                        val url = domain + response.optString("key")
                        // requestCode chooses which URL field to set. submit checks all three, so
                        // it passes only once each has come from a successful upload or from
                        // earlier data.
                        when (requestCode) {
                            101 -> licenseImg = url
                            102 -> idCardImgZ = url
                            103 -> idCardImgF = url
                        }
                    }
                }, null)
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(this@BindPublicAccountActivity, errorMsg)
            }
        })
    }

    /**
     * Writes the same five fields per row that submit validated, in list order. shareholderType is
     * not sent.
     */
    @Throws(JSONException::class)
    private fun list2JsonArray(list: List<AccountShareholderEntity>): JSONArray {
        var array = JSONArray()
        for (mAccountShareholderEntity in list) {
            val jO = JSONObject()
            jO.put("controlShareholder", mAccountShareholderEntity.controlShareholder)
            jO.put("controlShareholderCertType", mAccountShareholderEntity.controlShareholderCertType)
            jO.put("controlShareholderCertNo", mAccountShareholderEntity.controlShareholderCertNo)
            jO.put("controlShareholderCertExpiry", mAccountShareholderEntity.controlShareholderCertExpiry)
            jO.put("controlShareholderCertExpiryEnd", mAccountShareholderEntity.controlShareholderCertExpiryEnd)
            array.put(jO)
        }
        return array

    }
}
