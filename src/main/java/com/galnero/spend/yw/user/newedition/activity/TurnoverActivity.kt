/*
 * Shows a two-page horizontal pager of wallet balances with a matching indicator row, and routes
 * the submit button according to the page that is showing. Balances are reloaded from the wallet
 * endpoint on every resume, formatted into string fields and pushed into the pager adapter. The
 * selected page is kept in currentPosition, which is written by the snap helper on flings, by the
 * scroll listener when scrolling stops, and by the first-run guide; changeIndicator keeps the
 * indicator list in step but never writes that field itself. On page 0 the submit button asks for
 * Alipay merchant info and branches on its status into account setup, signing, the proceeds
 * account or a centered notice popup; on any other page it opens a withdrawal for the turnover
 * amount.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.google.gson.Gson
import com.luck.picture.lib.tools.ScreenUtils
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.adapter.TurnoverAdapter
import com.galnero.spend.yw.user.newedition.adapter.TurnoverIndicatorAdapter
import com.galnero.spend.yw.user.newedition.bean.AliMerchantUserInfoBean
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean
import com.galnero.spend.yw.user.newedition.bean.UserWallet
import com.galnero.spend.yw.user.newedition.dialog.AliMerchantUserInfoDialog
import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.ui.balance.withdraw.BalanceWithdrawActivity
import com.galnero.spend.yw.user.utils.CommonUtils
import com.galnero.spend.yw.user.utils.DialogUtils
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class TurnoverActivity : NewBaseActivity() {
    /**
     * Index of the pager page treated as selected. The indicator list is built with two entries,
     * and the guide scrolls only between positions 0 and 1, so those are the values the rest of
     * the code works with.
     */
    var currentPosition = 0
    var turnoverAdapter: TurnoverAdapter? = null
    var turnoverIndicatorAdapter: TurnoverIndicatorAdapter? = null
    /**
     * The balance strings below are empty until getPrice succeeds, so a withdrawal opened before
     * the first response receives an empty amount.
     */
    var turnover = ""
    var yesAvailableBalance = ""
    var yesUnavailableBalance = ""
    /**
     * Computed from the two raw numbers added together, not from the two formatted strings; for
     * example 12.5 and 3.25 are summed to 15.75 before priceNums formats the result.
     */
    var yesAllBalance = ""

    /**
     * Created in initView and used only around the merchant requests; each of their callbacks
     * dismisses it on both success and error.
     */
    private var mLoadingDialog : LoadingDialog? = null
    override fun getLayout(): Int {
        return R.layout.activity_turnover
    }
    override fun initView() {
        mLoadingDialog = LoadingDialog(this)
        // Title and the right-hand "明细" action are set in code here, not in the layout file.
        findViewById<TextView>(R.id.tvTitle).text = "营业款"
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRight).text = "明细"
        findViewById<RelativeLayout>(R.id.rl_btn_bar_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            val bundle = Bundle()
            // The detail list receives the reverse index: page 0 passes type 1 and every other
            // page passes type 0.
            if (currentPosition == 0) {
                bundle.putInt("type", 1)
            } else {
                bundle.putInt("type", 0)
            }
            IntentUtils.startActivity(
                this@TurnoverActivity,
                BalanceDetailsListActivity::class.java, bundle
            )
        }
        // Page 0 goes through a server check before anything opens. Any other page jumps straight
        // to a withdrawal with the cached turnover string and the balanceType "turnover".
        findViewById<TextView>(R.id.tvTurnoverSub).setOnClickListener {
            Log.e("TAG", "currentPosition = $currentPosition")
            if (currentPosition == 0){
                getAliMerchantUserInfo()
            }else{
                val bundle = Bundle()
                bundle.putString("amount", turnover)
                bundle.putString("balanceType", "turnover")
                IntentUtils.startActivity(
                    this@TurnoverActivity,
                    BalanceWithdrawActivity::class.java,
                    bundle
                )
            }

        }
        // These two drawables are passed to the indicator adapter as its item list, one for each
        // pager page.
        val lists =
            ArrayList<Int>()
        lists.add(R.drawable.bg_jd_guide)
        lists.add(R.drawable.shape_radius_f57381)

        findViewById<RecyclerView>(R.id.rvTurnoverIndicator).layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false)
        turnoverIndicatorAdapter =
            TurnoverIndicatorAdapter(this, lists)
        findViewById<RecyclerView>(R.id.rvTurnoverIndicator).adapter = turnoverIndicatorAdapter
        val turnList = java.util.ArrayList<UserWallet>()
        turnList.add(UserWallet())
        findViewById<RecyclerView>(R.id.rvTurnover).layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false)
        turnoverAdapter = TurnoverAdapter(this)
        // onQuery shows the freeze explanation. show() is called before setText, and that order is
        // kept here.
        turnoverAdapter?.setOnChildClickListener(object : TurnoverAdapter.OnChildClickListener{
            override fun onQuery() {
                val freezeDialog = TurnoverFreezeDialog(this@TurnoverActivity)
                freezeDialog.show()
                freezeDialog.setText(resources.getString(R.string.freeze))
            }

        })
        findViewById<RecyclerView>(R.id.rvTurnover).adapter = turnoverAdapter
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val targetSnapPosition: Int =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                // findTargetSnapPosition runs only when the list is flung; a slow drag that
                // settles on the other page is picked up by the scroll listener below.
                // Position 0 sends the submit button into the Alipay merchant flow; any other
                // value opens a withdrawal.
                currentPosition = targetSnapPosition
                // Called from inside the fling calculation, so the indicator moves before the
                // scroll animation ends.
                changeIndicator(targetSnapPosition)
                return targetSnapPosition
            }
        }
        snapHelper.attachToRecyclerView(findViewById(R.id.rvTurnover))
        findViewById<RecyclerView>(R.id.rvTurnover).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                    val position = layoutManager.getPosition(snapView)
                    // Skips NO_POSITION and skips a page equal to currentPosition, so a fling that
                    // the snap helper already handled does not refresh the indicator a second
                    // time.
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        currentPosition = position
                        changeIndicator(position)
                    }
                }
            }
        })
        // Ten dp of side padding combined with clipToPadding=false lets item views draw into the
        // padding area, so the edge of the neighbouring page stays visible while snapped.
        findViewById<RecyclerView>(R.id.rvTurnover).setPadding(
            CommonUtils.dip2px(
                this,
                10f
            ),
            0,
            CommonUtils.dip2px(this, 10f),
            0
        )
        findViewById<RecyclerView>(R.id.rvTurnover).clipToPadding = false
    }

    override fun initData() {
        initGuide()
    }
    /**
     * Builds and shows a three-step overlay that the library shows only once for the label
     * "grid_view_guide". Every highlighted view is framed by the highlight listener below.
     */
    private fun initGuide() {
        // Highlighted views get a dashed white frame 10px outside their bounds
        val options: HighlightOptions =
            HighlightOptions.Builder()
                .setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                    val rectF1 = RectF()
                    val margin = 10f
                    // Kotlin's indexed set maps to RectF.set(left, top, right, bottom). For a
                    // highlight of (100,200,300,260) the frame becomes (90,190,310,270), drawn 2px
                    // wide with 10px dashes and 10px gaps.
                    rectF1[rectF.left - margin, rectF.top - margin, rectF.right + margin] =
                        rectF.bottom + margin
                    val paint = Paint()
                    paint.color = Color.WHITE
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 2f
                    paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
                    canvas.drawRect(rectF1, paint)
                }
                .build()
        // Deferred with post because the guide pages call getChildAt on the pager, which needs
        // attached children. The three builders run in argument order inside this runnable, so
        // initGuidePage0 scrolls to position 1 before pages 1 and 2 look up their targets.
        findViewById<RecyclerView>(R.id.rvTurnover).post(Runnable {
            NewbieGuide.with(this)
                .setLabel("grid_view_guide")
                .setShowCounts(1)
                .addGuidePage(
                    initGuidePage0(options)
                )
                .addGuidePage(
                    initGuidePage1(options)
                )
                .addGuidePage(
                    initGuidePage2(options)
                )
                .show()
        })
    }
    /**
     * Second step: highlights rlTurnoverNew inside the pager's first attached child. Its button
     * advances to guide page 2. Tapping elsewhere does not close the guide because
     * everywhere-cancel is off.
     */
    private fun initGuidePage1(mOptions: HighlightOptions): GuidePage {
        val targetView =
            findViewById<RecyclerView>(R.id.rvTurnover).getChildAt(0).findViewById<RelativeLayout>(
                R.id.rlTurnoverNew
            )
        return GuidePage.newInstance()
            .addHighLightWithOptions(targetView, mOptions)
            .setLayoutRes(R.layout.layout_guide_1)
            .setEverywhereCancelable(false)
            .setOnLayoutInflatedListener { view1: View?, controller: Controller? ->
                val ivKnows1: ImageView? = view1?.findViewById(R.id.ivKnows1)
                ivKnows1?.setOnClickListener { controller?.showPage(2) }
            }
    }
    /**
     * Last step: highlights the freeze block llTurnoverFreeze inside the first attached child. Its
     * button moves the pager back to position 1, records that position in both currentPosition and
     * the indicator, and then closes the guide.
     */
    private fun initGuidePage2(mOptions: HighlightOptions): GuidePage {
        val targetView =
            findViewById<RecyclerView>(R.id.rvTurnover).getChildAt(0).findViewById<LinearLayout>(
                R.id.llTurnoverFreeze
            )
        return GuidePage.newInstance()
            .addHighLightWithOptions(targetView, mOptions)
            .setLayoutRes(R.layout.layout_guide_2)
            .setEverywhereCancelable(false)
            .setOnLayoutInflatedListener { view1: View?, controller: Controller? ->
                val ivKnows2: ImageView? = view1?.findViewById(R.id.ivKnows2)
                if (ivKnows2 != null) {
                    ivKnows2.setOnClickListener {
                        findViewById<RecyclerView>(R.id.rvTurnover).scrollToPosition(1)
                        currentPosition = 1
                        changeIndicator(currentPosition)
                        controller?.remove()
                    }
                }
            }
    }
    /**
     * First step, built before the other two. It scrolls to position 1 and then reads
     * getChildAt(1), which relies on the padding peek keeping two children attached. Its button
     * scrolls back to 0 and moves the indicator there before showing page 1.
     */
    private fun initGuidePage0(mOptions: HighlightOptions): GuidePage {
        findViewById<RecyclerView>(R.id.rvTurnover).scrollToPosition(1)
        currentPosition = 1
        changeIndicator(currentPosition)
        val targetView =
            findViewById<RecyclerView>(R.id.rvTurnover).getChildAt(1).findViewById<RelativeLayout>(
                R.id.rlTurnoverOld
            )
        return GuidePage.newInstance()
            .addHighLightWithOptions(targetView, mOptions)
            .setLayoutRes(R.layout.layout_guide_0)
            .setEverywhereCancelable(false)
            .setOnLayoutInflatedListener { view1: View?, controller: Controller? ->
                val ivKnows0: ImageView? = view1?.findViewById(R.id.ivKnowsOld)
                ivKnows0?.setOnClickListener {
                    findViewById<RecyclerView>(R.id.rvTurnover).scrollToPosition(0)
                    changeIndicator(0)
                    controller?.showPage(1)
                }
            }
    }
    override fun onResume() {
        // Refreshing here, rather than only in initData, updates the balances again whenever the
        // user comes back from a withdrawal or account screen.
        super.onResume()
        getPrice()
    }
    /**
     * Requests the wallet for the logged-in user id, with no loading dialog. The JSON is parsed
     * with Gson, each amount is formatted by FloatUtils.priceNums, and all four strings are handed
     * to the pager adapter in a single setData call. On error only a toast is shown, and the
     * previous values stay in place.
     */
    private fun getPrice() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = UserInfoConfig.getUserInfo().id

        HttpConnection.CommonRequest(
            false,
            URLConst.URL_USER_WALLET,
            map,
            null,
            object : RequestListener<JSONObject> {
                override fun onSuccess(obj: JSONObject) {
                    val userWallet =
                        Gson().fromJson(obj.toString(), UserWallet::class.java)
                    turnover = FloatUtils.priceNums(userWallet.data.balance)
                    yesAvailableBalance = FloatUtils.priceNums(userWallet.data.yesAvailableBalance)
                    yesUnavailableBalance = FloatUtils.priceNums(userWallet.data.yesUnavailableBalance)
                    yesAllBalance = FloatUtils.priceNums(userWallet.data.yesAvailableBalance+userWallet.data.yesUnavailableBalance)
                    turnoverAdapter?.setData(
                        turnover,
                        yesAvailableBalance,
                        yesUnavailableBalance,
                        yesAllBalance
                    )
                }

                override fun onError(errorMsg: String) {
                    // Uses the application context for the toast, not the activity.
                    ToastUtils.showToast(App.appContext, errorMsg)
                }
            })
    }

    /**
     * Checks the merchant bank account and branches on its status. Status 0 opens a withdrawal of
     * the available balance as "turnoverNew". Statuses 1 and 3 show a failure toast and reopen the
     * account form pre-filled with the returned bean. Status 2 shows an under-review dialog. Any
     * other status does nothing, and missing data opens an empty form.
     */
    private fun getMerchantBankAccount(){
        mLoadingDialog?.show()
        HttpConnection.CommonRequest(
            false,
            URLConst.GET_MERCHANT_BANK_ACCOUNT,
            null,
            null,
            object : RequestListener<JSONObject?> {
                override fun onSuccess(t: JSONObject?) {
                    // The loading dialog is dismissed before parsing, so it closes whichever
                    // branch runs next.
                    mLoadingDialog?.dismiss()
                    val bankAccountBean = Gson().fromJson(
                        t.toString(),
                        MerchantBankAccountBean::class.java
                    )
                    if (bankAccountBean.data != null) {
                        when (bankAccountBean.data.status) {
                            0 -> {
                                val bundle = Bundle()
                                // The amount comes from yesAvailableBalance, not from turnover, so
                                // this withdrawal covers only the available part.
                                bundle.putString("amount", yesAvailableBalance)
                                bundle.putString("balanceType", "turnoverNew")
                                IntentUtils.startActivity(
                                    this@TurnoverActivity,
                                    BalanceWithdrawActivity::class.java,
                                    bundle
                                )
                            }
                            1 -> {
                                ToastUtils.showToast(this@TurnoverActivity, "信息审核失败，请重新申请")
                                val bundle = Bundle()
                                bundle.putParcelable("bankBean", bankAccountBean.data)
                                IntentUtils.startActivity(
                                    this@TurnoverActivity,
                                    TurnoverNewAccountActivity::class.java,
                                    bundle
                                )
                            }
                            2 -> {
                                val freezeDialog = TurnoverFreezeDialog(this@TurnoverActivity)
                                freezeDialog.show()
                                freezeDialog.setText("你提交的信息正在审核中")
                            }
                            3 -> {
                                ToastUtils.showToast(this@TurnoverActivity, "信息审核失败，请重新申请")
                                val bundle = Bundle()
                                bundle.putParcelable("bankBean", bankAccountBean.data)
                                IntentUtils.startActivity(
                                    this@TurnoverActivity,
                                    TurnoverNewAccountActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }else{
                        IntentUtils.startActivity(this@TurnoverActivity, TurnoverNewAccountActivity::class.java)
                    }
                }

                override fun onError(msg: String) {
                    mLoadingDialog?.dismiss()
                    ToastUtils.showToast(this@TurnoverActivity, msg)
                }
            })
    }

    /**
     * 获取阿里商家用户信息
     */
    private fun getAliMerchantUserInfo() {
        mLoadingDialog?.show()
        // Looks up the Alipay merchant state for the submit button on page 0. A request error is
        // handled like a merchant with no account and opens the new-account form. A status not
        // listed in the when block leaves the screen unchanged.
        HttpConnection.CommonRequest(false, URLConst.GET_ALI_MERCHANT_USER_INFO, null, null, object : RequestListener<JSONObject> {
            override fun onError(errorMsg: String) {
                mLoadingDialog?.dismiss()
                IntentUtils.startActivity(mActivity, AlipayNewAccountActivity::class.java)
            }

            override fun onSuccess(jsonObject: JSONObject?) {
                val userInfoBean = Gson().fromJson(jsonObject.toString(), AliMerchantUserInfoBean::class.java)
                mLoadingDialog?.dismiss()
                if (userInfoBean.data != null) {
                    when (userInfoBean.data.status) {
                        // Statuses 4 and 6 need the user to confirm in a dialog before anything
                        // navigates; see aliMerchant.
                        4,6 -> {
                            aliMerchant(userInfoBean.data.status,userInfoBean.data.resultDesc)
                        }
                        0, 7 -> {
                            IntentUtils.startActivity(mActivity, ProceedsAccountActivity::class.java, null)
                        }
                        // The review result text is forwarded to the form, and this screen is
                        // finished, so it is not on the back stack when the form closes.
                        1, 3 -> {
                            val bundle = Bundle()
                            bundle.putString("resultMessage", userInfoBean.data.resultDesc)
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity::class.java, bundle)
                            finish()
                        }
                        // Statuses 2 and 5 show the same notice popup with different text;
                        // applyAliUnderway never navigates.
                        2 -> {
                            applyAliUnderway(getString(R.string.apply_ali_underway))
                        }//审核中
                        5 -> {
                            applyAliUnderway("签约中")
                        }
                    }

                } else {
                    IntentUtils.startActivity(mActivity, AlipayNewAccountActivity::class.java)
                }
            }
        })
    }

    /**
     * Repeats the caller's 4/6 check, so any other status shows nothing. The dialog type is 1 for
     * status 4 and 2 for status 6, and it is set after show() and after the listener is attached.
     * Confirming opens contract signing for 4, or the account form with the result message for 6.
     * Closing does nothing here.
     */
    private fun aliMerchant(openAccountStatus:Int,resultMessage:String) {
        if (openAccountStatus == 4 || openAccountStatus == 6) {
            val dialog = AliMerchantUserInfoDialog(mActivity)
            dialog.show()
            dialog.setOnMerchantListener(object : AliMerchantUserInfoDialog.OnMerchantListener {
                override fun onSure() {
                    when (openAccountStatus) {
                        4 -> {//签约
                            IntentUtils.startActivity(mActivity, AliSignContractActivity::class.java)
                        }
                        6 -> {//开户
                            val bundle = Bundle()
                            bundle.putString("resultMessage", resultMessage)
                            IntentUtils.startActivity(mActivity, AlipayNewAccountActivity::class.java, bundle)
                        }
                    }
                }
                override fun onClose() {

                }

            })
            dialog.setType(if (openAccountStatus == 4) 1 else 2)
        }

    }

    /**
     * Shows a notice popup at 80% of the screen width, centered on the window's decor view; on a
     * 1080px-wide screen that is 864px. The window is dimmed to 0.5 alpha and restored to 1.0 by
     * the dismiss listener, so every way of closing the popup brings back full brightness. Both
     * buttons only dismiss it.
     */
    fun applyAliUnderway(text:String){
        val contentView: View = LayoutInflater.from(this@TurnoverActivity).inflate(R.layout.dialog_set_store_status, null)
        val pop = PopupWindow(
            contentView,
            (ScreenUtils.getScreenWidth(this@TurnoverActivity) * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        contentView.findViewById<TextView>(R.id.tvContext).text = text
        val tvCanle: TextView = contentView.findViewById<TextView>(R.id.tvCanle)
        val tvCommit: TextView = contentView.findViewById<TextView>(R.id.tvCommit)
        tvCanle.setOnClickListener { view -> pop.dismiss() }
        tvCommit.setOnClickListener { view -> pop.dismiss() }
        DialogUtils.popAlpha(this@TurnoverActivity, 0.5f)
        // A focusable popup with a background drawable and outside-touch enabled closes on outside
        // taps and on Back, and each of those goes through the dismiss listener.
        pop.isFocusable = true
        pop.setBackgroundDrawable(BitmapDrawable())
        pop.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= 24) {
            val location = IntArray(2)
            contentView.getLocationOnScreen(location)
            pop.showAtLocation(
                window.decorView, Gravity.CENTER, 0,
                0
            )
        } else {
            pop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        }
        pop.setOnDismissListener { DialogUtils.popAlpha(mActivity, 1.0f) }
    }


    /**
     * Updates only the indicator: it selects the index in the adapter, scrolls the indicator list
     * to it, and rebinds every row. The parameter shadows the field and the field is never written
     * here, so callers that change pages must also set currentPosition, as the fling and scroll
     * handlers do.
     */
    internal fun changeIndicator(currentPosition: Int) {
        turnoverIndicatorAdapter?.currentPosition(currentPosition)
        findViewById<RecyclerView>(R.id.rvTurnoverIndicator).scrollToPosition(currentPosition)
        turnoverIndicatorAdapter?.notifyDataSetChanged()
    }
}
