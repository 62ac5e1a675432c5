package com.galnero.spend.yw.user.newedition.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TokenBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FileUtil
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource

class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    /**
     * Passed to BitmapUtil.compressImageException as its size argument.
     */
    private val pictureSize = 1280

    //出款人员信息bean
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null

    // 加载加载框
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * 填充数据
     */
    private fun fillUiPersonData() {
        // The fallback shows for a null URL, error for a failed load and the placeholder while
        // loading. All three use the camera icon, so an empty slot looks the same in every case.
        Glide.with(this).load(turnoverNewPersonBean?.bankCardFrontUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_front))
        Glide.with(this).load(turnoverNewPersonBean?.bankCardReverseUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_reverse))
        findViewById<TextView>(R.id.tv_deposit_bank).text = turnoverNewPersonBean?.bankName
        var bankAddress = "${turnoverNewPersonBean?.bankProvince}${turnoverNewPersonBean?.bankCity}${turnoverNewPersonBean?.bankArea}"
        // The template prints a null field as "null", so one missing part blanks the whole
        // address. For example, province "A", city null and area "C" give "AnullC", which is shown
        // as "".
        findViewById<TextView>(R.id.tv_bank_address).text = if (bankAddress.contains("null")) "" else bankAddress
        findViewById<TextView>(R.id.tv_account_opening_branch).text = turnoverNewPersonBean?.bankBranchName
        findViewById<EditText>(R.id.tv_bank_card_code).setText(turnoverNewPersonBean?.bankCardCode)
        findViewById<TextView>(R.id.tv_idCard_type).text = turnoverNewPersonBean?.bankIdCardType
        findViewById<EditText>(R.id.tv_bank_idCard_code).setText(turnoverNewPersonBean?.bankIdCardCode)
        findViewById<EditText>(R.id.tv_bank_phone).setText(turnoverNewPersonBean?.bankPhone)
        Glide.with(this).load(turnoverNewPersonBean?.agreementPageUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(
            R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_client_agreement))
        // With no hand-held ID photo, a sample image sits as the background behind the camera
        // placeholder. Otherwise a flat colour replaces it so the sample does not show around the
        // loaded photo.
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
        // Only one image is picked, with the camera allowed. The picker's own compression is off
        // because performBitmap compresses the image afterwards.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).imageSpanCount(3)
            .selectionMode(1).previewImage(true).isCamera(true).compress(false).forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or download leaves every field and image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 2001：下载客户协议到所选位置，其余为选择图片
            if (requestCode == 2001){
                if (data != null) {
                    // data.data is the location the user picked for the file.
                    FileUtil.downloadFile(App.getInstance(),data.data,"https://www.vendor.example/download/客户协议.docx")
                } else {
                    ToastUtils.showToast(applicationContext, "下载失败，请复制下载地址手动下载")
                }
            }else{
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first item is used, which matches maxSelectNum(1).
                if (selectList != null && selectList.size > 0) {
                    if (selectList[0].path.isNotEmpty()) {
                        val mUri = BitmapUtil.getMediaUriFromPath(App.getInstance(), selectList[0].path)
                        val mImgPath = selectList[0].path
                        // The request code is passed through unchanged and later decides which
                        // field and ImageView get the upload.
                        performBitmap(mUri, mImgPath, requestCode)
                    }
                }
            }

        }
    }

    private fun performBitmap(mUri: Uri, mImgPath: String, idCardType: Int) {
        try {
            // Decoding runs on the calling thread, and only compression moves to the io scheduler.
            // This catch covers opening and decoding only. Errors inside the Observable go to the
            // empty onError instead.
            val imgBitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(mUri))
            Observable.create(ObservableOnSubscribe<ByteArray> {
                // One value is emitted and onComplete is never called, so upImg runs at most once
                // per selection.
                it.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, pictureSize).toByteArray())
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bytes: ByteArray) {
                    // observeOn puts this on the main thread, where upImg touches views and the
                    // dialog.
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
        // The dialog opens before the token request. The upload-success, upload-failure and
        // token-failure paths each dismiss it.
        mLoadingDialog?.show()
        // A new UploadManager is created for each upload.
        val uploadManager = UploadManager()
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, object : RequestListener<TokenBean, TokenBean> {
            override fun onSuccess(result: TokenBean) {
                // Every upload uses the same fixed key, so each stored URL is resDomain followed
                // by that key.
                uploadManager.put(bitmapBytes, "asd", result.t.response.token, { key, info: ResponseInfo, _: org.json.JSONObject? ->
                    if (info.isOK) {
                        val imgUrl = result.t.response.resDomain + key
                        // imgType is the request code passed to selectPic. Any code not listed,
                        // including the second environment photo, lands in the else branch.
                        when (imgType) {
                            REQUEST_BANKCARD_FRONT -> {
                                turnoverNewPersonBean?.bankCardFrontUrl = imgUrl
                                // The preview loads the uploaded bytes directly, so the remote URL
                                // is not fetched again.
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_front))
                            }
                            REQUEST_BANKCARD_REMERSE -> {
                                turnoverNewPersonBean?.bankCardReverseUrl = imgUrl
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_bank_reverse))
                            }
                            REQUEST_AGREEMENT_PAGE -> {
                                turnoverNewPersonBean?.agreementPageUrl = imgUrl
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_client_agreement))
                            }
                            REQUEST_PERSON_AND_IDCARD -> {
                                turnoverNewPersonBean?.personAndIdCardUrl = imgUrl
                                // This repeats the background change made when filling data, so
                                // the sample image disappears once a photo is uploaded.
                                findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_person_and_card))

                            }
                            REQUEST_DOOR_HEAD -> {
                                turnoverNewPersonBean?.doorHeadUrl = imgUrl
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_door_head))
                            }
                            REQUEST_ENVIRNMENT_ONE -> {
                                turnoverNewPersonBean?.environmentOneUrl = imgUrl
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_environment_one))
                            }
                            else -> {
                                turnoverNewPersonBean?.environmentTwoUrl = imgUrl
                                Glide.with(this@TurnoverInfoStepTwoActivity).load(bitmapBytes).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera).placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_environment_two))
                            }
                        }
                        mLoadingDialog?.dismiss()
                        ToastUtils.showToast(this@TurnoverInfoStepTwoActivity, "上传成功")
                    } else {
                        mLoadingDialog?.dismiss()
                        ToastUtils.showToast(this@TurnoverInfoStepTwoActivity, "上传失败，请重新上传")
                    }
                }, null)
            }

            // A token failure only closes the dialog and shows no message.
            override fun onFailed(result: TokenBean) {
                mLoadingDialog?.dismiss()
            }
        })
    }
}
