/*
 * Shows a bottom-anchored purchase dialog for one "lucky buy" item, where the user picks a share
 * count and then either goes to an order confirmation screen or pays directly from an in-app
 * balance after password checks. On view creation it reads the item from the "DIALOG_ITEM_DATA"
 * argument and requests the user record. When that call returns, whether it succeeds or fails,
 * setDialogData lays out the dialog by item type and fills maxNum, from the server when amount is
 * positive. mBuyNum is shared by the plus/minus buttons, the text watcher and the probability
 * line, and is kept within 1..maxNum. For type 1 the buy button checks the limit again and opens
 * CartSureOrderActivity; otherwise it chains confirmation, the pay-password check, password entry,
 * verification, order creation and payment, each started from the previous step's success
 * callback.
 */
package com.galnero.spend.yw.user.newedition.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.example.watermelonlib.ex.clickWithTrigger
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.net.HttpMethods
import com.galnero.spend.yw.user.newedition.activity.DialogPayPassActivity
import com.galnero.spend.yw.user.newedition.activity.LuckyBuyMyGetActivity
import com.galnero.spend.yw.user.newedition.activity.UserVerifyActivity
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyCreateOrderBean
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyListItemData
import com.galnero.spend.yw.user.newedition.bean.QueryLuckyBuyNumBean
import com.galnero.spend.yw.user.newedition.bean.UserCenter
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.ui.main.cart.order.CartSureOrderActivity
import com.galnero.spend.yw.user.utils.ActivityManager
import com.galnero.spend.yw.user.utils.DateUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.dialog_lucky_buy_btom.*
import org.jetbrains.anko.windowManager
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

/**
 * The fragment is its own click listener for the close, add and reduce views, and onClick tells
 * them apart by reference.
 */
class LuckyBuyDialogFragment : DialogFragment(), View.OnClickListener{

    /**
     * Selected share count; starts at 1 and is kept between 1 and maxNum by onClick and the text
     * watcher.
     */
    private var mBuyNum = 1
    /**
     * Host context captured in onAttach; inside this class, `activity` means this field, while
     * getActivity() calls the framework method.
     */
    private var activity: Context? = null
    /**
     * Copied from itemData.type in setDialogData; until then it is 0, which the buy button treats
     * like any type other than 1.
     */
    private var dialogType: Int = 0
    /**
     * Upper bound for mBuyNum, taken from the server count or from limitAmount; while it is 0 the
     * add button does nothing.
     */
    private var maxNum = 0
    private var itemData: LuckyBuyListItemData? = null
    var loadingDialog: LoadingDialog? =null
    /**
     * Countdown subscription; onStart restarts the timer only when this exists and has already
     * been disposed.
     */
    private var disposable: Disposable? = null
    /**
     * Found by hand in onCreateView and nullable, so countdown ticks skip any label that is
     * missing.
     */
    private var mDialogLuckyBuyHh: TextView? = null
    private var mDialogLuckyBuyMm: TextView? = null
    private var mDialogLuckyBuySs: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity, and the loading dialog is built on
        // it.
        val act = context as Activity
        activity = act
        loadingDialog = LoadingDialog(act)
    }

    override fun onClick(v: View?) {
        when(v){
            mDialogLuckyBuyClose -> dismiss()
            mDialogLuckyBuyAdd -> {
                // With no known limit, increments are refused and the add button is shown
                // unselected.
                if (maxNum == 0){
                    mDialogLuckyBuyAdd.isSelected=false
                    return
                }
                // Example: with maxNum 3 and mBuyNum 3, the toast is shown and the count stays at
                // 3.
                if (mBuyNum == maxNum){
                    activity?.let { Toast.makeText(it,"剩余份数不足",Toast.LENGTH_SHORT).show() }
                    mDialogLuckyBuyAdd.isSelected=false
                    return
                }
                mBuyNum += 1
                // isSelected marks whether a button can act: reduce becomes selected as soon as
                // the count rises above 1.
                if (mBuyNum > 1){
                    mDialogLuckyBuyReduce.isSelected=true
                }
                // setText also fires the TextWatcher, which re-reads the same number, so mBuyNum
                // is unchanged by it.
                mDialogLuckyBuyNumEt.setText(mBuyNum.toString())
                currentProbability()
            }
            mDialogLuckyBuyReduce -> {
                if (mBuyNum == 1){
                    mDialogLuckyBuyReduce.isSelected=false
                    return
                }
                mBuyNum -= 1
                // Once the count falls below the limit, the add button is selectable again.
                if (mBuyNum < maxNum){
                    mDialogLuckyBuyAdd.isSelected=true
                }
                mDialogLuckyBuyNumEt.setText(mBuyNum.toString())
                currentProbability()
            }
            else -> {
                Log.e("LuckyBuyDialogFragment","Not found view !!!")
            }
        }
    }

    /** 查询活动购买数量限制*/
    private fun queryLuckyBuyNum(){
        // Requests the per-user remaining count for this luckyBuyId and compares it with mBuyNum;
        // example: a server count of 2 with mBuyNum 3 shows the limit toast instead of moving on.
        loadingDialog?.show()
        val map = WeakHashMap<String,Any?>()
        map["luckyBuyId"] = itemData?.id
        HttpConnection.CommonRequest(false, URLConst.URL_LUCKY_QUERY_NUM, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject?) {
                loadingDialog?.dismiss()
                // A null response only hides the loading dialog, with no message.
                if (t != null) {
                    val bean = Gson().fromJson(t.toString(), QueryLuckyBuyNumBean::class.java)
                    if (bean != null) {
                        val code = bean.code
                        val num = bean.data
                        val message = bean.msg
                        if (code == 200){
                            if (num >= mBuyNum){
                                dismiss()
                                // Extras go as name/value pairs: orderType "9", the item itself,
                                // the isLuckyBuy flag and the count as a string.
                                AnkoInternals.internalStartActivity(getActivity(), CartSureOrderActivity::class.java, arrayOf("orderType" to "9"
                                    ,"order_data" to itemData
                                    ,"isLuckyBuy" to true
                                    ,"buy_num" to mBuyNum.toString()))
                            }else{
                                ToastUtils.showToast(activity,"当前购买已达上限，单人最多可购买$num 份")
                            }
                        }else{
                            ToastUtils.showToast(activity,message)
                        }
                    }else{
                        ToastUtils.showToast(activity,"返回数据出错了")
                    }
                }
            }
            override fun onError(errorMsg: String?) {
                loadingDialog?.dismiss()
                ToastUtils.showToast(activity,errorMsg)
            }
        })
    }

    /** 可购买最大数量*/
    private fun getFullMax(){
        // Uses the same endpoint as queryLuckyBuyNum, but only stores the result as maxNum and
        // enables the count field when it is non-zero.
        loadingDialog?.show()
        val map = WeakHashMap<String,Any?>()
        map["luckyBuyId"] = itemData?.id
        HttpConnection.CommonRequest(false, URLConst.URL_LUCKY_QUERY_NUM, map, null, object : RequestListener<JSONObject> {
            override fun onSuccess(t: JSONObject?) {
                loadingDialog?.dismiss()
                if (t != null) {
                    val bean = Gson().fromJson(t.toString(), QueryLuckyBuyNumBean::class.java)
                    if (bean != null) {
                        val code = bean.code
                        val num = bean.data
                        val message = bean.msg
                        if (code == 200){
                            mDialogLuckyBuyNumEt.isEnabled=num != 0
                            maxNum = num
                        }else{
                            // On a non-200 code, maxNum keeps its earlier value and the field's
                            // enabled state is left as it was.
                            ToastUtils.showToast(activity,message)
                        }
                    }else{
                        mDialogLuckyBuyNumEt.isEnabled=false
                        ToastUtils.showToast(activity,"返回数据出错了")
                    }
                }
            }
            override fun onError(errorMsg: String?) {
                loadingDialog?.dismiss()
                mDialogLuckyBuyNumEt.isEnabled=false
                ToastUtils.showToast(activity,errorMsg)
            }
        })
    }

    /**
     * The message multiplies the count by the formatted unit price; confirming starts getPayPass,
     * and cancelling dismisses the whole fragment, not just the alert.
     */
    private fun showBuySeedDialog(){
        AlertDialog.Builder(activity).setTitle("提示")
            .setMessage("确认使用${mBuyNum.toFloat() * FloatUtils.priceFloatNums(itemData?.unitPrice!!)}花种购买${mBuyNum} 个幸运码？")
            .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                getPayPass()
            })
            .setNegativeButton("取消") { _, _->
                dismiss()
            }
            .show()
    }

    /**
     * Inflates with the host context and no parent, then keeps the three countdown labels in
     * fields for timerFun.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View.inflate(activity,R.layout.dialog_lucky_buy_btom, null).apply {
        mDialogLuckyBuyHh = findViewById(R.id.mDialogLuckyBuyHh)
        mDialogLuckyBuyMm = findViewById(R.id.mDialogLuckyBuyMm)
        mDialogLuckyBuySs = findViewById(R.id.mDialogLuckyBuySs)
    }

    override fun onStart() {
        // The dialog window exists by onStart, so the window layout is applied here and not in
        // onCreate.
        super.onStart()
        setBtomLayout()
        // On the first start disposable is null, so nothing happens here and setDialogData starts
        // the timer; after onStop disposed it, the countdown resumes from the current time.
        if (disposable?.isDisposed == true) itemData?.activityEndTime?.let { timerFun(it) }
    }

    /** 当前概率*/
    @SuppressLint("SetTextI18n")
    private fun currentProbability(){
        // Rate is mBuyNum / amount × 100 as a float; example: 3 shares of an amount of 200 give
        // 1.5 before formatting, and the percentage text is then coloured inside the sentence.
        val strProbability = FloatUtils.priceNormalNums(mBuyNum.toFloat() / itemData?.amount!! * 100).toString() + "%"
        SpanUtil.newInstance(App.appContext).appendText("您目前所购份额幸运率为$strProbability")
            .setFontColorByKey(Color.parseColor("#E81F15"),strProbability)
            .build(mDialogLuckyBuyMaxNumTv)
    }

    /** 设置底部dialog样式*/
    private fun setBtomLayout(){
        // Makes the window background transparent and pins the dialog to the bottom at full width
        // and content height.
        val dialogWindow = dialog!!.window!!
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM // 新位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow.attributes = lp
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mDialogLuckyBuyNumEt as TextView).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Every change, including the programmatic setText calls, passes through this
                    // watcher while the field is focusable.
                    if (mDialogLuckyBuyNumEt!!.isFocusable) {
                        // An empty field counts as 1 without writing "1" back, so the field can be
                        // blank while mBuyNum is 1.
                        if (s == null || s.isEmpty()) {
                            mBuyNum = 1
                            return
                        }
                        val str = s.toString()
                        val firstCharacter = str.substring(0, 1)
                        // A leading zero resets the text to "1"; example: "05" sets mBuyNum to 1,
                        // and the watcher then re-runs on "1" through the normal range branch.
                        if (firstCharacter.toInt() == 0) {
                            mBuyNum = 1
                            if (str == "1"){
                                return
                            }
                            mDialogLuckyBuyNumEt.setText("1")
                        } else {
                            val num = str.toInt()
                            // Values above the limit are clamped; example: with maxNum 4, typing
                            // "9" writes "4", and the re-run accepts 4 as in range.
                            if (num > maxNum) {
                                mBuyNum = maxNum
                                if (str == maxNum.toString()){
                                    return
                                }
                                mDialogLuckyBuyNumEt.setText(maxNum.toString())
                            } else if (num < 1) {
                                mBuyNum = 1
                                if (str == "1"){
                                    return
                                }
                                mDialogLuckyBuyNumEt.setText("1")
                            } else {
                                mBuyNum = num
                            }
                        }
                        currentProbability()
                    }
                } catch ( e: Exception ){
                    Log.e("LuckyBuyDialogFragment",e.toString())
                }
            }

        })

        mDialogLuckyBuyClose.setOnClickListener(this)
        mDialogLuckyBuyAdd.setOnClickListener(this)
        mDialogLuckyBuyReduce.setOnClickListener(this)
        mDialogLuckyBuyGoBuy.clickWithTrigger(1000) {
            // dialogType is only set once setDialogData has run, so the branch depends on the user
            // request having returned.
            if (dialogType == 1){
                queryLuckyBuyNum()
            }else{
                showBuySeedDialog()
            }
        }
        // The request starts before itemData is read on the next line; setDialogData runs only
        // from its callbacks and returns early while itemData is null.
        getMySeed()
        // The arguments must exist and hold a LuckyBuyListItemData under this key, or the `!!` and
        // the cast throw.
        itemData = arguments!!.getSerializable("DIALOG_ITEM_DATA") as LuckyBuyListItemData
        currentProbability()
    }

    // 倒计时
    private fun timerFun( activityEndTime: String){
        // The end time is turned into milliseconds and compared with the current clock to get the
        // remaining time.
        val endTimeLong = DateUtils.fromDateStringToLong(activityEndTime)
        val currentTime = System.currentTimeMillis()
        val residueTime = endTimeLong-currentTime
        var subRemoveTime: Long = residueTime
        // Emits one tick per second, counting whole seconds left and never fewer than 0; example:
        // 90,500 ms left gives 90 ticks, and an end time already past gives none, leaving the
        // labels as they are.
        disposable = Observable.intervalRange(0, (residueTime / 1000).coerceAtLeast(0), 0, 1, TimeUnit.SECONDS)
            .map { residueTime / 1000 - it}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The displayed time comes from this millisecond counter, reduced by 1000 each
                // tick, not from the mapped value; the first tick shows 89,500 ms in the example
                // above.
                subRemoveTime -= 1000
                val time: String = DateUtils.millisToStringShort1(
                    subRemoveTime)
                // Indexes 0..2 assume the formatted string has at least three ':'-separated parts,
                // for hours, minutes and seconds.
                val timeArray = time.split(":")
                mDialogLuckyBuyHh?.apply { text = timeArray[0] }
                mDialogLuckyBuyMm?.apply { text = timeArray[1] }
                mDialogLuckyBuySs?.apply { text = timeArray[2] }
            }
    }

    private fun setDialogData(){
        // Every `!!` below assumes the needed item fields are present once itemData exists.
        itemData ?: return
        dialogType = itemData?.type!!
        if (dialogType == 1){
            mDialogLuckyBuyLimitLl.visibility = View.GONE
            mDialogLuckyBuyFullLl.visibility=View.VISIBLE
            // Remaining percentage, truncated: amount 200 with 150 sold gives (50 / 200) × 100 =
            // 25.
            val residue = ((itemData?.amount!!.minus(itemData?.soldAmount!!)).toDouble() / itemData?.amount!! * 100).toInt()
            // The seek bar shows sold shares out of the total amount.
            mDialogLuckyBuySeekbar.max = itemData?.amount!!
            mDialogLuckyBuySeekbar.progress = itemData?.soldAmount!!
            SpanUtil.newInstance(App.appContext)
                .appendText("剩余 :${residue}%")
                .setFontColorByKey(Color.parseColor("#333333"),"剩余 :")
                .build(mDialogLuckyBuyProgressTv)
            SpanUtil.newInstance(App.appContext).appendText("¥ ${FloatUtils.priceNums(itemData?.unitPrice!!)}")
                .setFontSizeByKey(30,"¥ ")
                .build(mDialogLuckyBuyPrice)
            mDialogLuckyBuyMaxNumTv.visibility = View.VISIBLE
        }else{
            mDialogLuckyBuyLimitLl.visibility = View.VISIBLE
            mDialogLuckyBuyFullLl.visibility=View.GONE
            mDialogLuckyBuyMaxNumTv.visibility = View.GONE
            // The countdown and the balance line belong only to the non-1 layout; the probability
            // line is hidden there.
            timerFun(itemData?.activityEndTime!!)
            SpanUtil.newInstance(App.appContext).appendText("${FloatUtils.priceNums(itemData?.unitPrice!!)} 花种")
                .setFontSizeByKey(30,"花种")
                .build(mDialogLuckyBuyPrice)
        }

        // With a positive amount the limit arrives later from getFullMax, so maxNum stays 0 and
        // adding is blocked until that response; otherwise limitAmount is used at once.
        if (itemData?.amount!! > 0){
            getFullMax()
        }else{
            maxNum = itemData?.limitAmount!!
        }

        // The prize image loads only while a host context is held.
        activity?.let { Glide.with(it).load(itemData?.prizeImgUrl).into(mDialogLuckyBuyImg) }
        mDialogLuckyBuyTitle.text = itemData?.prizeName
    }

    private fun getMySeed() {
        // Requests the current user's record by the id from UserInfoConfig.
        val map = HashMap<String, Any?>()
        val id = UserInfoConfig.getUserInfo().id
        map["userId"] = id
        HttpConnection.CommonRequest(false, URLConst.URL_USER,
            map, null, object : RequestListener<JSONObject?> {
                override fun onSuccess(t: JSONObject?) {
                    val center = Gson().fromJson(t.toString(), UserCenter::class.java)
                    // setDialogData runs before the balance is read, so dialogType is already set
                    // for the check below.
                    setDialogData()
                    if (dialogType == 2){
                        // The balance shown is the sum of currentFlower and unavailableFlower.
                        mDialogLuckyBuyLimitSeed.text = "我的花种: ${FloatUtils.priceFloatNums(center.data!!.user!!.currentFlower + center.data.user!!.unavailableFlower)} 花种"
                    }
                }
                override fun onError(errorMsg: String?) {
                    // On failure the dialog is still laid out, just without the balance line.
                    setDialogData()
                    ToastUtils.showToast(activity, errorMsg)
                }
            })
    }

    /** 获取是否设置支付密码密码*/
    private fun getPayPass(){
        // Asks whether a pay password exists; "true" opens password entry for a result, and any
        // other value opens UserVerifyActivity.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_GET_PAY_PASS, null, null, object : RequestListener<JSONObject?> {
            override fun onSuccess(`object`: JSONObject?) {
                // optString falls back to an empty string, so this is null only when the response
                // object itself is null.
                if (`object`?.optString("data") != null) {
                    if (`object`.optString("data") == "true") {
                        ActivityManager.getInstance().currentActivity()
                        val intent = Intent(activity, DialogPayPassActivity::class.java)
                        // Starting from the fragment sends the result to this fragment's
                        // onActivityResult under the same request code.
                        startActivityForResult(intent, 10010)
                    } else {
                        if (activity != null) {
                            AnkoInternals.internalStartActivity(activity!!,
                                UserVerifyActivity::class.java,
                                arrayOf()
                            )
                        }
                    }
                }
            }

            override fun onError(errorMsg: String) {
                ToastUtils.showToast(activity, errorMsg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed password entry ends the flow silently.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            10010 ->{
                if (data != null) {
                    // The entry screen must return a "pass" extra, or the `!!` throws.
                    verifyPayPass(data.getStringExtra("pass")!!)
                }
            }
        }
    }

    /** 校验支付密码是否正确*/
    private fun verifyPayPass(pass: String){
        val map: HashMap<String, String> = HashMap()
        // The password is hashed with getMD5_2 and posted as a form field; only the literal "true"
        // moves on, and it passes on the raw password, which toPay hashes again.
        map["payPassword"] = HttpMethods.getMD5_2(pass)
        HttpConnection.CommonRequestPostForm(
            URLConst.URL_USER_VERIFY_PAY_PASS
            , map
            , object: RequestListener<JSONObject>{
                override fun onSuccess(`object`: JSONObject) {
                    if (`object`.optString("data") == "true") {
                        createLuckyOrder(pass)
                    } else {
                        ToastUtils.showToast(activity, "密码错误,请重新输入")
                    }
                }
                override fun onError(errorMsg: String) {
                    ToastUtils.showToast(activity, errorMsg)
                }
            }
        )
    }

    /** 创建或有幸运码订单*/
    private fun createLuckyOrder(passWord: String){
        // Sends the item id, the count, a false deduction flag and an empty address id as a JSON
        // body.
        loadingDialog?.show()
        val map = WeakHashMap<String,Any?>()
        map["luckyBuyId"] = itemData?.id
        map["buyAmount"] = mBuyNum
        map["isnNectarDeduction"] = false
        map["userAddressId"] = ""
        val `object` = JSONObject(map)
        HttpConnection.CommonRequestPoastJson(URLConst.URL_LUCKY_CREATE_ORDER,`object`,object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                // The dialog is dismissed on both outcomes; dismissAllowingStateLoss does not
                // throw if the host's state is already saved.
                dismissAllowingStateLoss()
                loadingDialog?.dismiss()
                val bean = Gson().fromJson(t.toString(), LuckyBuyCreateOrderBean::class.java)
                if (bean != null){
                    val id: String? = bean.data.id
                    // A response without an order id stops the flow with no message.
                    if (id != null) {
                        toPay(id,passWord)
                    }
                }else{
                    ToastUtils.showToast(activity,"出错了：返回数据为空")
                }
            }
            override fun onError(errorMsg: String?) {
                dismissAllowingStateLoss()
                loadingDialog?.dismiss()
                ToastUtils.showToast(activity, errorMsg)
                Log.d("Test_momoyu", "$errorMsg")
            }
        })
    }


    /** 支付*/
    private fun toPay(order: String,passWord: String) {
        // payType "3" and orderType "7" are sent as given, with the password hashed here and the
        // user id from UserInfoConfig.
        val map = HashMap<String, Any?>()
        map["orderId"] = order
        map["payType"] = "3"
        map["orderType"] = "7"
        map["openId"] = ""
        map["passWord"] = HttpMethods.getMD5_2(passWord)
        map["userId"] = UserInfoConfig.getUserInfo().id
        HttpConnection.CommonRequest(
            true
            , URLConst.URL_USER_PAY_URL
            , null
            , JSONObject(map)
            , object : RequestListener<JSONObject> {
                override fun onSuccess(`object`: JSONObject) {
                    // getDialog() may already be null after the earlier dismissal, hence the safe
                    // call.
                    getDialog()?.dismiss()
                    if (activity != null) {
                        Toast.makeText(activity, "购买成功", Toast.LENGTH_SHORT).show()
                        // After success, the user is taken to LuckyBuyMyGetActivity as long as a
                        // host context is held.
                        AnkoInternals.internalStartActivity(activity!!,LuckyBuyMyGetActivity::class.java, arrayOf())
                    }
                }
                override fun onError(errorMsg: String) {
                    getDialog()?.dismiss()
                    // The error toast uses the application context, so it does not depend on the
                    // fragment's host.
                    ToastUtils.showToast(App.appContext, errorMsg)
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown so ticks no longer update hidden labels; onStart restarts it.
        disposable?.dispose()
        mDialogLuckyBuyNumEt.removeTextChangedListener(null)
    }

}
