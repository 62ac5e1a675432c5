package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.QiniuTokenBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.QiniuUtils
import com.qiniu.android.storage.UploadManager
import java.util.WeakHashMap
import org.json.JSONObject

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    private var idCardInfoFrontSuccess = false
    private var idCardInfoReverseSuccess = false
    private var mIdCardInfoData: IdCardInfoData? = null
    private var mLoadingDialog: LoadingDialog? = null
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null

    /**
     * 填充已选数据
     */
    private fun fillUiPersonData() {
        // The camera icon stands in for a null URL, a failed load and the time while loading.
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
        val city =
            "${turnoverNewPersonBean?.enterpriseProvince}${turnoverNewPersonBean?.enterpriseCity}${turnoverNewPersonBean?.enterpriseArea}"
        // Building the string from nullable parts writes the text "null" for any missing part, so
        // the whole city label is left blank unless province, city and area are all present.
        findViewById<TextView>(R.id.tv_business_city).text =
            if (city.contains("null")) "" else city
        findViewById<EditText>(R.id.tv_business_address).setText(
            turnoverNewPersonBean?.enterpriseAddress
        )
        findViewById<EditText>(R.id.tv_business_code).setText(turnoverNewPersonBean?.licenseCode)
        findViewById<TextView>(R.id.tv_business_date).text = turnoverNewPersonBean?.licenseStartDate
        // licenseLimit 1 means a fixed term with an end date. 2 means long-term, which clears the
        // end date and hides its row. Any other value leaves both radio buttons as they are.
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
        // The business info section is revealed only when an enterprise name is present. It is
        // never hidden here.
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
        // The person fields and the ID section are filled only when both ID card side codes are
        // non-empty. If either is missing, the section stays as laid out.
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
            // idCardLimit 1 shows the ID end-date row and 2 hides it. Other values change neither
            // the radio buttons nor the row.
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
        // A missing phone number is written as "" so the field is cleared rather than set to null.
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

    private fun upImg(bitmapBytes: ByteArray, imgType: Int) {
        // Every failure exit below dismisses this dialog. For the business license it is dismissed
        // once the image is shown.
        mLoadingDialog?.show()
        val uploadManager = UploadManager()
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null,
            object : RequestListener<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    Log.d("UploadAppPicActivity", response.toString())
                    val token =
                        Gson().fromJson<QiniuTokenBean>(response.toString(), QiniuTokenBean::class.java).token
                    //七牛云存储名字
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    //文件上传
                    uploadManager.put(bitmapBytes, fileName, token, { key, info, _ ->
                        if (info?.error != null) {
                            // 1001 is the reverse side and 1002 the front side; any other type has
                            // no flag to reset.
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
                            // An upload without an error but with an empty key is still treated as
                            // a failure.
                            if (imagePathUrl.isNullOrEmpty()) {
                                Toast.makeText(this@TurnoverInfoStepOneActivity, "上传图片失败", Toast.LENGTH_SHORT).show()
                                when (imgType) {
                                    1001 -> idCardInfoReverseSuccess = false
                                    1002 -> idCardInfoFrontSuccess = false
                                }
                                mLoadingDialog?.dismiss()
                            } else {
                                val realPAthUrl =
                                    "${QiniuUtils.getDomain()}$imagePathUrl"
                                // ID card images (1001 and 1002) are not shown yet; they go to
                                // recognition first. Every other type is shown as the business
                                // license image.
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
                                }
                            }
                        }
                    }, null)
                }

                // A failed token request ends the upload here. No success flag is touched.
                override fun onError(errorMsg: String?) {
                    Toast.makeText(this@TurnoverInfoStepOneActivity, "上传图片失败", Toast.LENGTH_SHORT).show()
                    mLoadingDialog?.dismiss()
                }
            })
    }

    /**
     * 身份证信息获取
     */
    private fun getIdCardInfo(imgUrl: String, idcardType: Int) {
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
                    // Only code 200 is taken as a successful recognition. Any other code resets
                    // the flag for this side.
                    if (idCardInfo.code == 200) {
                        when (idcardType) {
                            //1001 身份证反面；1002 身份证正面
                            1001 -> {
                                // The 1001 side is accepted only if name, sex, nation, address and
                                // code are all non-empty. A single missing field rejects the image
                                // and nothing is saved.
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
                                // Whichever side is recognized first seeds mIdCardInfoData with
                                // its whole data object. Each side then overwrites only its own
                                // fields, so the values read from the other side are kept.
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
                                // This side is saved under "00" only after its fields passed the
                                // check above. The loading dialog is not dismissed on this path
                                // and stays up through savePicture.
                                savePicture("00", imgUrl)
                            }
                            1002 -> {
                                // The 1002 side needs issue, issueDate and expiryDate to be
                                // non-empty.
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
                                    // The long-term marker "长期" is replaced by the fixed value
                                    // 29991231, so expiryDate never holds that marker.
                                    it.expiryDate =
                                        if (idCardInfo.data.expiryDate != "长期") idCardInfo.data.expiryDate else "29991231"
                                    it.frontImgUrl = imgUrl
                                }
                                // This side is saved under "30", again only after its fields
                                // passed the check.
                                savePicture("30", imgUrl)
                            }
                        }
                    } else {
                        // Any type other than 1001 resets the front flag.
                        if (idcardType == 1001) {
                            idCardInfoReverseSuccess = false
                        } else {
                            idCardInfoFrontSuccess = false
                        }
                        mLoadingDialog?.dismiss()
                        Toast.makeText(this@TurnoverInfoStepOneActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                    }
                }

                // A network failure resets the flag for the side that was being recognized and
                // closes the dialog.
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
}
