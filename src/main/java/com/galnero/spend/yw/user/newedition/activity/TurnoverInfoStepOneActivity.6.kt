package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.DateUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    private val pictureSize: Int = 0

    internal var idCardInfoFrontSuccess: Boolean = false
    internal var idCardInfoReverseSuccess: Boolean = false

    private var mIdCardInfoData: IdCardInfoData? = null

    internal var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    internal var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    internal var enterpriseType = -1
    private var dateType = -1

    internal var mLoadingDialog: LoadingDialog? = null


    private fun showIdCardInfo() {
        // Fields are filled only after both sides of the card have been uploaded; either side may
        // arrive first, since both branches of savePicture call this.
        if (idCardInfoFrontSuccess && idCardInfoReverseSuccess) {
            Log.e("TAG", "身份证信息 = $mIdCardInfoData")
            findViewById<LinearLayout>(R.id.ll_idcard_info).visibility = View.VISIBLE
            findViewById<EditText>(R.id.tv_person_name).setText(mIdCardInfoData?.name)
            findViewById<EditText>(R.id.tv_person_code).setText(mIdCardInfoData?.code)
            findViewById<TextView>(R.id.tv_person_start_date).text = mIdCardInfoData?.issueDate
            findViewById<TextView>(R.id.tv_person_end_date).text = mIdCardInfoData?.expiryDate
            // An expiry of 29991231 is treated as long-term validity, so the long-term option is
            // checked and the date row is hidden.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Only the first selected item is used, and an
        // empty path is skipped.
        if (resultCode == RESULT_OK) {
            val localMedia: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (localMedia != null && localMedia.size > 0) {
                if (localMedia[0].path.isNotEmpty()){
                    val mUri = BitmapUtil.getMediaUriFromPath(App.getInstance(),localMedia[0].path)
                    // The request code doubles as the card type: 1003 uploads directly, while
                    // other codes go through setImgBytesList.
                    performBitmap(mUri,localMedia[0].path,requestCode)
                }
            }
        }
    }


    private fun performBitmap(mUri: Uri, mImgPath: String, idCardType: Int) {
        var imgBitmap: Bitmap? = null
        try {
            // The stream is decoded on the calling thread. The catch covers only this step and the
            // subscription setup; failures during compression inside Observable.create arrive in
            // onError instead.
            imgBitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(mUri))
            if (idCardType == 1003) {
                // Compression runs on the io scheduler and the bytes come back on the main thread,
                // where the upload and UI work happen.
                Observable.create { emitter: ObservableEmitter<ByteArray> ->
                    emitter.onNext(BitmapUtil.compressImageException(imgBitmap, mImgPath, pictureSize).toByteArray())
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                    override fun onSubscribe(d: Disposable) {

                    }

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
     * Only types 1001 and 1002 are uploaded; any other type, or null bytes, does nothing.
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
     * 自定义布局（农历）
     */
    internal var pvCustomLunar: TimePickerView? = null
    private fun initLunarPicker() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // The picker range runs from 1900-02-01 to 2999-02-01.
        startDate.set(1900, 2 - 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        //因为系统Calendar的月份是从0-11的,所以调用Calendar.set(year,month,date)方法设置月份时要month-1
        endDate.set(2999, 2 - 1, 1)
        //时间选择器 ，自定义布局
        if (pvCustomLunar == null) {
            // dateType selects which TextView gets the chosen date: 1 and 2 are the business
            // dates, 3 and 4 are the ID card dates. Any other value, including the initial -1,
            // changes nothing.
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
                        val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                        tvSubmit?.setOnClickListener {
                            // returnData passes the current wheel date to the select listener, so
                            // it has to run before dismiss.
                            pvCustomLunar?.returnData()
                            pvCustomLunar?.dismiss()
                        }

                        ivCancel?.setOnClickListener { pvCustomLunar?.dismiss() }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isCenterLabel(false)
                    .setDividerColor(resources.getColor(R.color.bg_all))
                    .build()
        } else {
            pvCustomLunar?.show()
        }
    }


    private fun savePicture(picType: String, imgUrl: String) {
        // The loading dialog is dismissed for every picType, including ones that match no branch.
        mLoadingDialog?.dismiss()
        when (picType) {
            "19" -> {
                //营业执照
                when (enterpriseType) {
                    // enterpriseType picks which bean gets the URL and its code: 1 is the person
                    // bean, 2 the enterprise bean and 3 the small-enterprise bean. The business
                    // licence is stored only for 1 and 2.
                    1 -> {
                        turnoverNewPersonBean?.businessLicenseImgUrl = imgUrl
                        turnoverNewPersonBean?.businessLicenseImgUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.businessLicenseImgUrl = imgUrl
                        turnoverNewEnterpriseBean?.businessLicenseImgUrlCode = picType
                    }
                }
                // The image is shown even when no bean matched, for example while enterpriseType
                // is still -1.
                Glide.with(this).load(imgUrl).apply(RequestOptions().fallback(R.drawable.icon_camera).error(R.drawable.icon_camera)
                        .placeholder(R.drawable.icon_camera)).into(findViewById<ImageView>(R.id.iv_business_license))
            }
            "00" -> {
                //身份证人像面
                idCardInfoFrontSuccess = true
                // The flag is set before the bean update so that showIdCardInfo sees this side as
                // done.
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
                // The card details appear only if the emblem side has also succeeded.
                showIdCardInfo()
            }
            "30" -> {
                //身份证国徽面
                idCardInfoReverseSuccess = true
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
                // The card details appear only if the portrait side has also succeeded.
                showIdCardInfo()
            }
        }
    }
}
