/*
 * Lets the user pick or shoot both sides of an ID card through PictureSelector, shrinks large
 * images, and uploads the front and then the back to Qiniu. Recognition then runs on the front URL
 * and after that on the back URL. Each upload completion either uploads the back or starts
 * recognition, and front recognition triggers back recognition. imgbytesList and imgUrlList use
 * index 0 for the front and 1 for the back. On success, the merged card data goes to
 * UserBandleCardActivity when no action extra was given, and otherwise to
 * IdentifyingInformationActivity together with both URLs.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.ui.main.MainActivity
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_upload_id_card.*
import org.jetbrains.anko.backgroundDrawable
import org.json.JSONObject

//上传身份证正面
const val IDCARD_FRONT = 1001
//上传身份证反面
const val IDCARD_REVERSE = 1002

class UploadIdCardActivity : NewBaseActivity() {
    /**是否来自绑定银行卡页面 */
    private var mIsBindCard = false

    /**身份证信息 */
    private var mIdCardInfoData: IdCardInfoData? = null

    /**正面照片 反面照片  字节 */
    val imgbytesList = arrayOfNulls<ByteArray>(2)

    /**上传七牛云之后返回的 url图片连接 */
    val imgUrlList: ArrayList<String> = ArrayList()

    /**
     * Value of the action extra. Empty sends the recognised data to the bank card binding screen;
     * anything else sends it to the identifying information screen.
     */
    private var action = ""

    /**
     * Created on the first submit and reused; each terminal callback dismisses it.
     */
    var mLoaddingDialog: LoadingDialog? = null

    /**
     * The same layout as the camera-based update screen, so both screens use the same view ids.
     */
    override fun getLayout(): Int {
        return R.layout.activity_upload_id_card
    }

    /**
     * IS_BIND_CARD decides where back navigation leads, and action picks the screen opened after
     * recognition.
     */
    override fun initData() {
        mIsBindCard = intent.getBooleanExtra("IS_BIND_CARD", false)
        // getString with a default keeps action empty when the extra is missing.
        intent?.extras?.let {
            action = it.getString("action", "")
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        initClick()
    }

    /**
     * The request code passed to selectPic comes back in onActivityResult and marks the side.
     */
    private fun initClick() {
        mUploadIdcardLlFront.setOnClickListener{
            selectPic(1001)
        }
        mUploadIdcardLlReverse.setOnClickListener{
            selectPic(1002)
        }
        mUploadIdCardBtSubmit.setOnClickListener {
            val bytesfrontpic = imgbytesList[0]
            val bytesReverseimg = imgbytesList[1]
            // Both sides must be chosen; otherwise a toast is shown and nothing is sent.
            if(imgbytesList.size!=2 || bytesfrontpic==null || bytesReverseimg==null){
                Toast.makeText(this@UploadIdCardActivity, "\u8bf7\u62cd\u6444\u4f60\u7684\u8eab\u4efd\u8bc1\u7167\u7247", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Submit stays disabled until an upload or recognition callback enables it again,
            // which prevents two chains from running at once.
            mUploadIdCardBtSubmit.isEnabled = false
            if (mLoaddingDialog == null) {
                mLoaddingDialog = LoadingDialog(this@UploadIdCardActivity)
            }
            mLoaddingDialog?.show()

            //判断上传图片大小
            val bytesFrontImgSize = bytesfrontpic.size
            val bytesReverseImgSize = bytesReverseimg.size
            // Whole kilobytes by integer division. For example, 600000 bytes gives 585 and clears
            // both slots, so both sides must be chosen again.
            if (bytesFrontImgSize/1024 > 500  || bytesReverseImgSize/1024 > 500){
                imgbytesList[0] = null
                imgbytesList[1] = null
                ToastUtils.showToast(App.appContext, "\u8eab\u4efd\u8bc1\u5927\u5c0f\u8d85\u8fc7500Kb,\u8bf7\u91cd\u65b0\u62cd\u6444")
                mLoaddingDialog?.dismiss()
                mUploadIdCardBtSubmit.isEnabled = true
                return@setOnClickListener
            }
            // Only the front is uploaded here; the completion callback uploads the back.
            upImg(bytesfrontpic)
        }
        mUploadIdCardBack.setOnClickListener{
            if(mIsBindCard){
                IntentUtils.startActivity(this@UploadIdCardActivity,MainActivity::class.java)
            }else {
                finish()
            }
        }
    }

    /**
     * Opens the gallery for a single image, with the in-gallery camera allowed and library
     * compression off. The request code 1001 or 1002 identifies the side.
     */
    private fun selectPic(requestCode:Int){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .compress(false)
            .forResult(requestCode)
    }

    /**
     * Fetches a fresh Qiniu token for each image and uploads the bytes under a name built from the
     * current time in milliseconds.
     */
    fun upImg(bitmapBytes: ByteArray){
        // A new UploadManager is built on every call, including the recursive call for the back.
        val uploadManager = UploadManager()
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null,
            object : RequestListener<JSONObject>{
                override fun onSuccess(t: JSONObject) {
                    val qiniuToken = Gson().fromJson(t.toString(), QiniuToken::class.java)
                    // For example, 1234 ms gives 1234.jpg.
                    val fileName:String = "" + System.currentTimeMillis() + ".jpg"
                    // An empty token or upload URL counts as a failed upload.
                    if(qiniuToken.data.token.isNotEmpty()&& qiniuToken.data.uploadUrl.isNotEmpty()){
                        uploadManager.put(bitmapBytes, fileName, qiniuToken.data.token,
                            { key, info, _ ->
                                if (!info.isOK) {
                                    onUploadFailed()
                                    return@put
                                }
                                //此处返回的key是文件名  返回一张
                                val oneimgurl = qiniuToken.data.uploadUrl +"/"+ key
                                Log.d("UploadIdCardActivity", "url :$oneimgurl")
                                // URLs are appended in completion order. Because the back is
                                // uploaded only after the front completes, index 0 is always the
                                // front.
                                imgUrlList.add(oneimgurl)
                                // One URL means the front just finished, so the back is uploaded
                                // next; two URLs start recognition of the front.
                                if (imgUrlList.size == 1) {
                                    imgbytesList[1]?.let { upImg(it) }
                                } else if (imgUrlList.size == 2) {
                                    getIdCardInfo(imgUrlList[0], 1001)
                                }
                            }, UploadOptions(null, null, false,
                                { _, _ -> Log.d("Test", "") }, null
                            )
                        )
                    }else{
                        onUploadFailed()
                    }
                }

                override fun onError(errorMsg: String) {
                    onUploadFailed()
                }

            })
    }

    /** A failed upload starts over: the uploaded URLs are dropped and submit is enabled again. */
    private fun onUploadFailed() {
        ToastUtils.showToast(this@UploadIdCardActivity,"\u4e0a\u4f20\u5931\u8d25\u8bf7\u91cd\u65b0\u4e0a\u4f20")
        imgUrlList.clear()
        mLoaddingDialog?.dismiss()
        mUploadIdCardBtSubmit.isEnabled = true
    }



    /**
     * idcardType 1001 checks the front fields and 1002 the back fields. The front result is held
     * in mIdCardInfoData until the back completes it.
     */
    fun getIdCardInfo(imgUrl:String,idcardType:Int){
        // The recognition request carries a single cardUrl parameter.
        val map = WeakHashMap<String, Any>()
        map["cardUrl"] = imgUrl
        HttpConnection.CommonRequest(false, URLConst.URL_GET_IDCARD_INFO, map, null,
            object : RequestListener<JSONObject>{
                override fun onSuccess(t: JSONObject) {
                    Log.d("UploadIdCardActivity", t.toString())
                    // Enabled again on every response, so the user can submit again whatever the
                    // outcome.
                    mUploadIdCardBtSubmit.isEnabled = true
                    val idCardInfoBean = Gson().fromJson<IdCardInfoBean>(t.toString(), IdCardInfoBean::class.java)
                    if (idCardInfoBean.code==200){
                        // The front needs address, name and sex. On success, the back URL is
                        // recognised next and this callback returns early.
                        if (idcardType == 1001){
                            if (idCardInfoBean.data.address.isNullOrEmpty() ||
                                idCardInfoBean.data.name.isNullOrEmpty() ||
                                idCardInfoBean.data.sex.isNullOrEmpty()
                            ){
                                Toast.makeText(this@UploadIdCardActivity, "\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show()
                                mLoaddingDialog?.dismiss()
                                imgUrlList.clear()
                                return
                            }
                            mIdCardInfoData = idCardInfoBean.data
                            getIdCardInfo(imgUrlList[1],1002)
                            return
                        }else{
                            //判断签发机关，签发日期，有效期是否识别成功
                            try {
                                // The back needs issue, issueDate and expiryDate. These and both
                                // URLs are copied into the saved front data, and any exception
                                // while doing so stops the chain.
                                if (idCardInfoBean.data.issue.isNullOrEmpty() ||
                                    idCardInfoBean.data.issueDate.isNullOrEmpty() ||
                                    idCardInfoBean.data.expiryDate.isNullOrEmpty()
                                ) {
                                    Toast.makeText(this@UploadIdCardActivity, "\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show()
                                    mLoaddingDialog?.dismiss()
                                    imgUrlList.clear()
                                    return
                                }
                                mIdCardInfoData?.apply {
                                    issue = idCardInfoBean.data.issue
                                    issueDate = idCardInfoBean.data.issueDate
                                    expiryDate = idCardInfoBean.data.expiryDate
                                    frontImgUrl = imgUrlList[0]
                                    reverseImgUrl = imgUrlList[1]
                                }
                                Toast.makeText(this@UploadIdCardActivity, "\u4e0a\u4f20\u6210\u529f\uff01", Toast.LENGTH_SHORT).show()
                            }catch (e:Exception){
                                Toast.makeText(this@UploadIdCardActivity, "\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show()
                                mLoaddingDialog?.dismiss()
                                imgUrlList.clear()
                                return
                            }
                            // The bundle is filled before imgUrlList is cleared, because the
                            // action branch reads both URLs from the list.
                            val bundle = Bundle()
                            bundle.putSerializable("ID_CARD_INFO",mIdCardInfoData)
                            // An empty action goes to bank card binding with only the card data;
                            // any other action also passes both image URLs.
                            if (TextUtils.isEmpty(action)){
                                IntentUtils.startActivity(this@UploadIdCardActivity, UserBandleCardActivity::class.java,bundle)
                            }else{
                                bundle.putString("cardImgObverse", imgUrlList[0])  //正面照
                                bundle.putString("cardImgReverse",imgUrlList[1])
                                IntentUtils.startActivity(this@UploadIdCardActivity,IdentifyingInformationActivity::class.java,bundle)
                            }
                            // Cleared only after the next screen has been started, so the
                            // following submit begins a fresh chain.
                            imgUrlList.clear()
                            mLoaddingDialog?.dismiss()
                        }
                    }else {
                        // A code other than 200 fails the chain and clears the collected URLs.
                        Toast.makeText(this@UploadIdCardActivity, "\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show()
                        imgUrlList.clear()
                        mLoaddingDialog?.dismiss()
                    }
                }

                // A request error also enables submit again, so the user can retry from the front.
                override fun onError(errorMsg: String) {
                    Toast.makeText(this@UploadIdCardActivity, "\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show()
                    imgUrlList.clear()
                    mLoaddingDialog?.dismiss()
                    mUploadIdCardBtSubmit.isEnabled = true
                }

            })
    }

    /**
     * Takes the first selected item, turns its path into a media Uri, and processes it for the
     * side given by requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            val mSelectList = PictureSelector.obtainMultipleResult(data)
            if(mSelectList!=null && mSelectList.size>0){
                // An empty selection or empty path is ignored, and the side keeps its earlier
                // image.
                if(mSelectList[0].path.isNotEmpty()) {
                    val bitmapUri = BitmapUtil.getMediaUriFromPath(App.getInstance(), mSelectList[0].path)
                    performBitmap(bitmapUri, mSelectList[0].path, requestCode)
                }
            }
        }
    }

    /**
     *  idCardType :1001 表示证件正面
     *              1002 表示证件反面
     */
    private fun performBitmap(uri: Uri, path: String,idCardType:Int) {
        try {
            val bos = BitmapUtil.getBitmapFormUri(this, uri)
            val stream = ByteArrayInputStream(bos.toByteArray())
            // Decoded from the same bytes; this bitmap is used for the preview and as the
            // compression input.
            val bitmap = BitmapFactory.decodeStream(stream, null, null)
            val bitmapByte = bos.toByteArray()
            val bytesSize = bitmapByte.size / 1024
            // Images over 500 KB are compressed off the main thread toward 500 KB, for example
            // 513024 bytes gives 501 and is compressed, matching the 500 KB submit check.
            if (bytesSize > 500) {
                // Compression runs on an io thread with the file path and a target of 500, and the
                // result is delivered on the main thread for setImgBytesList.
                Observable.create (ObservableOnSubscribe<ByteArray> { emitter ->
                  emitter.onNext(BitmapUtil.compressImageException(bitmap, path, 500).toByteArray())
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ByteArray> {
                  override fun onSubscribe(d: Disposable) {

                    }
                    override fun onNext(bytes: ByteArray) {
                        setImgBytesList(idCardType, bitmap, bytes)
                    }

                    // A compression failure shows a toast and leaves that side's slot unchanged.
                    override fun onError(e: Throwable) {
                        Toast.makeText(this@UploadIdCardActivity, "\u8bf7\u62cd\u6444\u4f60\u7684\u8eab\u4efd\u8bc1\u7167\u7247", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {

                    }

                })

            } else {
                // At most 500 KB, so the bytes are stored as read.
                setImgBytesList(idCardType, bitmap, bitmapByte)
            }
        } catch (e: IOException) {
            // An IOException while reading the image leaves both slots as they were.
            e.printStackTrace()
        }
    }

    /**
     * Previews the bitmap and stores the bytes for the given side. The submit background then
     * reflects whether both sides are present.
     */
    private fun setImgBytesList(idCardType : Int,bitmap: Bitmap, bitmapByte: ByteArray) {
        val picImg:ImageView?
        if(idCardType==1001){
            picImg =  mUploadIdcardIvFront
            Glide.with(this).load(bitmap).into(picImg)
            imgbytesList[0]=bitmapByte
        }else if(idCardType==1002){
            picImg =  mUploadIdcardIvReverse
            Glide.with(this).load(bitmap).into(picImg)
            imgbytesList[1]=bitmapByte
        }
        // Checked after every pick: both slots filled gives the clickable submit shape, and
        // otherwise the plain shape is used.
        if (imgbytesList[0] != null && imgbytesList[1] != null){
            mUploadIdCardBtSubmit.backgroundDrawable = (resources.getDrawable(R.drawable.shape_upload_idcard_submit_click))
        }else{
            mUploadIdCardBtSubmit.backgroundDrawable = (resources.getDrawable(R.drawable.shape_upload_idcard_submit))
        }
    }

    /**
     * Bind-card mode opens MainActivity on back, the same as the back button; otherwise finish is
     * called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(mIsBindCard){
            IntentUtils.startActivity(this@UploadIdCardActivity,MainActivity::class.java)
        }else {
            finish()
        }
    }
}
