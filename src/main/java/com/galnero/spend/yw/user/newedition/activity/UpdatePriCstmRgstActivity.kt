/*
 * Lets the user photograph both sides of an ID card, uploads each image to Qiniu in turn, runs
 * recognition on the two URLs, and then sends the recognised dates and image URLs to the server.
 * The steps form a callback chain: submit uploads the front, the front's upload completion uploads
 * the back, and the second completion starts front recognition. Front recognition then requests
 * back recognition, whose success posts the update. imgbytesList holds the captured bytes by side,
 * and imgUrlList collects uploaded URLs in order. Every failure path clears imgUrlList, so a retry
 * starts again from the front.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoBean
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.QiniuToken
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.MediaUriHelper
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.ui.main.MainActivity
import com.galnero.spend.yw.user.utils.BitmapUtil
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_upload_id_card.*

import org.json.JSONObject

/**
 * These match the camera request codes written as literals below: 1001 is the front side and 1002
 * the back.
 */
const val UPDATE_FRONT = 1001
const val UPDATE_REVERSE = 1002

/**
 * 更新 私签 的身份证信息
 */
class UpdatePriCstmRgstActivity : AppCompatActivity() {
    /**
     * This is the output Uri handed to the camera, and the captured image is read back from it. It
     * is kept in the instance state so it survives recreation of the activity before the capture
     * result arrives.
     */
    private var mUri: Uri? = null
    /**
     * Read from the IS_BIND_CARD extra. When it is true, leaving the screen opens MainActivity
     * instead of just finishing.
     */
    private var mIsBindCard = false
    /**
     * Index 0 holds the front image bytes and index 1 the back; submit requires both to be
     * non-null.
     */
    internal val imgbytesList = arrayOfNulls<ByteArray>(2)
    /**
     * Uploaded URLs in completion order, so index 0 is the front and index 1 the back. Its size
     * decides the next step of the chain.
     */
    internal val imgUrlList = java.util.ArrayList<String>()
    /**
     * Holds the front-side recognition result until the back side is recognised and merged into
     * it.
     */
    private var mIdCardInfoData: IdCardInfoData? = null
    /**
     * Created on the first submit and reused afterwards; each terminal callback dismisses it.
     */
    internal var mLoaddingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the layout is set, so a capture result delivered after recreation still
        // finds its file.
        mUri = savedInstanceState?.getParcelable("mUri")
        setContentView(R.layout.activity_upload_id_card)
        initView()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("mUri", mUri)
    }

    private fun initData() {
        mIsBindCard = intent.getBooleanExtra("IS_BIND_CARD", false)
    }

    private fun initView() {
        StatusBarUtil.darkMode(this)
        initClick()
    }

    private fun initClick() {

        //上传正面
        mUploadIdcardLlFront.setOnClickListener {
            startCamera(1001)
        }

        //上传反面

        mUploadIdcardLlReverse.setOnClickListener {
            startCamera(1002)
        }

        //点击提交
        mUploadIdCardBtSubmit.setOnClickListener {
            // Both slots are read once, and the null checks and upload below use these same
            // references.
            val frontImg = imgbytesList[0]
            val reverseImg = imgbytesList[1]

            if (imgbytesList.size == 2 && frontImg != null && reverseImg != null) {
                // Submit stays disabled until an upload or recognition callback enables it again,
                // which stops a second chain from starting meanwhile.
                mUploadIdCardBtSubmit.isEnabled = false
                if (mLoaddingDialog == null)
                    mLoaddingDialog = LoadingDialog(this)
                mLoaddingDialog?.show()

                // Sizes are compared in whole kilobytes by integer division. For example, 512000
                // bytes gives 500 and passes, while 600000 gives 585 and drops both captures, so
                // both sides must be shot again.
                if (frontImg.size / 1024 > 500 || reverseImg.size / 1024 > 500) {
                    imgbytesList[0] = null
                    imgbytesList[1] = null
                    mLoaddingDialog?.dismiss()
                    mUploadIdCardBtSubmit.isEnabled = true
                    ToastUtils.showToast(App.appContext, "身份证大小超过500Kb,请重新拍摄")
                    return@setOnClickListener
                }
                // Only the front is uploaded here; the upload completion callback then uploads the
                // back.
                upImg(frontImg)

            } else
                Toast.makeText(this, "请拍摄你的身份证照片", Toast.LENGTH_SHORT).show()

        }

        //返回
        mUploadIdCardBack.setOnClickListener {
            // In bind-card mode, back leads to MainActivity instead of the previous screen.
            if (mIsBindCard)
                IntentUtils.startActivity(this, MainActivity::class.java)
            else
                finish()
        }

    }

    /**
     * Each capture gets a fresh output Uri stored in mUri. The request code tells onActivityResult
     * which side that file belongs to.
     */
    private fun startCamera(code: Int) {
        mUri = MediaUriHelper.getOutputMediaFileUri(this)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, code)
    }


    /**
     * 上传身份证照保存url
     */
    internal fun upImg(imgBytes: ByteArray) {
        // A new UploadManager is built on every call, including the recursive call for the back
        // side.
        val uploadManager = UploadManager()

        // The upload token and base URL are fetched from the server again before each image.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_QINIU, null, null, object : RequestListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                val qiniuToken =
                    Gson().fromJson<QiniuToken>(jsonObject.toString(), QiniuToken::class.java)
                // The name is the current time in milliseconds plus .jpg; for example, 1234 ms
                // gives 1234.jpg.
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                // Both the token and the upload URL must be non-empty; otherwise the attempt is
                // treated like a network failure.
                if (qiniuToken.data.token.isNotEmpty() && qiniuToken.data.uploadUrl.isNotEmpty()) {
                    uploadManager.put(imgBytes, fileName, qiniuToken.data.token, UpCompletionHandler { key, info, res ->
                        if (info == null || !info.isOK) {
                            onUploadFailed()
                            return@UpCompletionHandler
                        }
                        val url = qiniuToken.data.uploadUrl + "/" + key
                        Log.d("更新身份证", "url :$url")
                        imgUrlList.add(url)
                        // 正面上传完后接着上传反面，两面都上传后开始识别
                        if (imgUrlList.size == 1) {
                            // With one URL collected, the back bytes are uploaded through a
                            // recursive upImg call.
                            imgbytesList[1]?.let { upImg(it) }
                        } else if (imgUrlList.size == 2) {
                            // Recognition always begins with the front URL and code 1001; the back
                            // is requested only after the front passes.
                            getIdCardInfo(imgUrlList[0], 1001)
                        }

                    }, UploadOptions(null, null, false,
                        UpProgressHandler { key, percent -> Log.d("Test", "") }, null))
                } else {
                    onUploadFailed()
                }
            }

            override fun onError(error: String) {
                onUploadFailed()
            }
        })
    }

    /** A failed upload starts over: the uploaded URLs are dropped and submit is enabled again. */
    private fun onUploadFailed() {
        ToastUtils.showToast(this@UpdatePriCstmRgstActivity, "上传失败请重新上传")
        imgUrlList.clear()
        mLoaddingDialog?.dismiss()
        mUploadIdCardBtSubmit.isEnabled = true
    }


    /**
     * 通过身份证前后照拿身份信息
     */
    internal fun getIdCardInfo(imgUrl: String, requestCode: Int) {

        // The recognition request carries a single cardUrl parameter.
        val params = WeakHashMap<String, Any>()
        params["cardUrl"] = imgUrl

        // The same callback handles both sides; requestCode tells it which fields to check.
        HttpConnection.CommonRequest(false, URLConst.URL_GET_IDCARD_INFO, params, null, object : RequestListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                Log.d("更新身份证", jsonObject.toString())
                // Submit is enabled again as soon as any recognition response arrives, before its
                // content is checked.
                mUploadIdCardBtSubmit.isEnabled = true
                val idCardInfoBean =
                    Gson().fromJson<IdCardInfoBean>(jsonObject.toString(), IdCardInfoBean::class.java)

                // A code other than 200 ends the chain with a failure toast and clears the URLs.
                if (idCardInfoBean.code == 200) {
                    // The front side (1001) must yield address, name and sex. If any is missing,
                    // the chain stops and the URLs are cleared.
                    if (requestCode == 1001) {
                        if (idCardInfoBean.data.address.isNullOrEmpty()
                            || idCardInfoBean.data.name.isNullOrEmpty()
                            || idCardInfoBean.data.sex.isNullOrEmpty()) {
                            Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                            mLoaddingDialog?.dismiss()
                            imgUrlList.clear()
                            return
                        }
                        // The front result is kept, and the back URL is then recognised with code
                        // 1002.
                        mIdCardInfoData = idCardInfoBean.data
                        getIdCardInfo(imgUrlList[1], 1002)
                    } else {
                        // Back side: issue, issueDate and expiryDate must all be present. They are
                        // copied into the front result together with both image URLs.
                        val data = idCardInfoBean.data
                        try {
                            if (data.issue.isNullOrEmpty()
                                || data.issueDate.isNullOrEmpty()
                                || data.expiryDate.isNullOrEmpty()) {
                                Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                                mLoaddingDialog?.dismiss()
                                imgUrlList.clear()
                                return
                            }
                            mIdCardInfoData?.issue = data.issue
                            mIdCardInfoData?.issueDate = data.issueDate
                            mIdCardInfoData?.expiryDate = data.expiryDate
                            mIdCardInfoData?.frontImgUrl = imgUrlList[0]
                            mIdCardInfoData?.reverseImgUrl = imgUrlList[1]
                            // URLs are cleared only after being copied, so a later submit starts a
                            // fresh chain.
                            imgUrlList.clear()
                            Toast.makeText(this@UpdatePriCstmRgstActivity, "上传成功！", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            // Any exception while copying is reported like a recognition failure,
                            // and the chain stops.
                            Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                            mLoaddingDialog?.dismiss()
                            imgUrlList.clear()
                            return
                        }
                        // The update is sent only when a front result exists, because
                        // mIdCardInfoData stays null until front recognition succeeds.
                        mIdCardInfoData?.let { updatePriCstmRgst(it) }
                    }
                } else {
                    mLoaddingDialog?.dismiss()
                    imgUrlList.clear()
                    Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(error: String?) {
                Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败！", Toast.LENGTH_SHORT).show()
                imgUrlList.clear()
                mLoaddingDialog?.dismiss()
                mUploadIdCardBtSubmit.isEnabled = true
            }
        })
    }

    /**
     * 上传身份信息
     */
    private fun updatePriCstmRgst(mIdCardInfoData: IdCardInfoData) {
        // Builds the update request from the merged card data: the user id, issueDate as
        // customerCertExpiry, the expiry end and both image URLs.
        val params = WeakHashMap<String, Any>()
        params["userId"] = UserInfoConfig.getUserInfo().id
        params["customerCertExpiry"] = mIdCardInfoData.issueDate
        // An expiryDate equal to 长期 is replaced by a fixed end value; any other text is sent as
        // recognised.
        if (mIdCardInfoData.expiryDate == "长期")
            params["customerCertExpiryend"] = "20991231"
        else
            params["customerCertExpiryend"] = mIdCardInfoData.expiryDate
        // 身份证照片
        params["cardImgObverse"] = mIdCardInfoData.frontImgUrl
        params["cardImgReverse"] = mIdCardInfoData.reverseImgUrl

        HttpConnection.CommonRequest(false, URLConst.URL_USER_UPDATE_PRI_CSTM_RGST, params, null, object : RequestListener<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject?) {
                mLoaddingDialog?.dismiss()
                // Success needs both code 200 and a true success flag, and only then is RESULT_OK
                // set and the screen closed. Otherwise the dialog is just dismissed and the user
                // stays here.
                val code = jsonObject?.optInt("code")
                val isSuccess = jsonObject?.optBoolean("success", false)
                if (code != null && code == 200) {
                    if (isSuccess!!) {
                        Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证成功", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }

            override fun onError(error: String?) {
                mLoaddingDialog?.dismiss()
                Toast.makeText(this@UpdatePriCstmRgstActivity, "身份证验证失败", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * The request code passed on is the side code 1001 or 1002 from startCamera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures are ignored, and the previous bytes for that side are kept.
        if (resultCode == Activity.RESULT_OK) {
            performBitmap(requestCode)
        }
    }

    /**
     * Reads the capture from mUri, decodes a preview Bitmap from its bytes, and stores upload
     * bytes for the side given by requstCode.
     */
    private fun performBitmap(requstCode: Int) {
        try {
            val bitmap = BitmapUtil.getBitmapFormUri(this, mUri)

            val bitmap2 = BitmapFactory.decodeStream(ByteArrayInputStream(bitmap.toByteArray()), null, null)

            val bitmapByte = bitmap.toByteArray()
            // The threshold here is 50 KB. For example, 60000 bytes gives 58 and is compressed on
            // an io thread, while 51199 bytes gives 49 and is stored as read.
            if (bitmapByte.size / 1024 > 50) {

                // Compression runs on Schedulers.io, and its result is delivered on the main
                // thread, where setImgBytesList can touch the views.
                Observable.create<ByteArray> { emitter ->
                    emitter.onNext(BitmapUtil.compressImageException(bitmap2).toByteArray())
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ByteArray> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // Only the compressed bytes are stored; the preview still shows the
                        // decoded bitmap.
                        override fun onNext(t: ByteArray) {
                            setImgBytesList(requstCode, bitmap2, t)
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })

            } else {
                setImgBytesList(requstCode, bitmap2, bitmapByte)
            }

        } catch (e: IOException) {
            // Only IOException is caught here, and the slot keeps its previous value.
            e.printStackTrace()
        }

    }

    /**
     * Shows the bitmap in that side's preview and stores the bytes in its slot; other request
     * codes change nothing.
     */
    private fun setImgBytesList(requstCode: Int, bitmap: Bitmap, bitmapByte: ByteArray) {
        if (requstCode == 1001) {
            Glide.with(this).load(bitmap).into(mUploadIdcardIvFront)
            imgbytesList[0] = bitmapByte
        } else if (requstCode == 1002) {
            Glide.with(this).load(bitmap).into(mUploadIdcardIvReverse)
            imgbytesList[1] = bitmapByte
        }

    }

    /**
     * Bind-card mode opens MainActivity on back, the same as the back button; otherwise finish is
     * called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mIsBindCard)
            IntentUtils.startActivity(this, MainActivity::class.java)
        else
            finish()
    }
}
