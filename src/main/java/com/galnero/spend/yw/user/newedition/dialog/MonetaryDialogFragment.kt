/*
 * Bottom-anchored dialog for choosing how many shares of a consumer-fund offer to buy, which shows
 * the resulting price and instalment wording and then submits the order. It expects a
 * MonetaryQueryData under BUY_INFO and keeps the chosen count in goodNums. The minus and plus
 * buttons, the text watcher and the keyboard-hide listener each adjust goodNums and call setAbout
 * to redraw. Buying posts the count and fund id, then on success dismisses and opens PayActivity
 * with the new order id and the displayed price, or shows a toast on error.
 */
package com.galnero.spend.yw.user.newedition.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.listeners.SoftKeyBoardListener
import com.galnero.spend.yw.user.newedition.activity.PayActivity
import com.galnero.spend.yw.user.newedition.bean.CreateMonetaryOrderBean
import com.galnero.spend.yw.user.newedition.bean.MonetaryQueryData
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.newedition.utils.SpanUtil
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils

import org.json.JSONObject

class MonetaryDialogFragment : DialogFragment() {
    /**
     * Created with the activity in onCreateView and shown only while the purchase request is
     * pending.
     */
    var mDialogLoad: LoadingDialog? = null
    /**
     * Stays null when BUY_INFO is missing. In that case the buttons are never wired and setAbout
     * draws nothing.
     */
    var mBuyInfo: MonetaryQueryData? = null
    private var goodNums = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the width and position come from setBtomLayout rather than
        // from a container.
        val inflate = View.inflate(activity, R.layout.dialog_monetary_buy, null)
        mDialogLoad = LoadingDialog(activity)
        return inflate
    }

    override fun onStart() {
        super.onStart()
        setBtomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val serializable =
            arguments?.getSerializable("BUY_INFO")
        if (serializable != null) {
            // Throws if BUY_INFO holds a different Serializable type.
            mBuyInfo = serializable as MonetaryQueryData
            requireView().findViewById<TextView>(R.id.mDialogFragmentMonetaryNum).text =
                "（最多购买" + mBuyInfo?.personalLimitation + "份）"
            setAbout(mBuyInfo)
            requireView().findViewById<ImageView>(R.id.mDialogFragmentMonetaryBack)
                .setOnClickListener {
                    dismiss()
                    // After dismissing, the count goes back to 1 and the text is redrawn, so a
                    // later showing of the same instance starts fresh.
                    goodNums = 1
                    setAbout(mBuyInfo)
                }
            requireView().findViewById<Button>(R.id.mDialogFragmentMonetaryBuy)
                .setOnClickListener { buyMonetary() }
            //购买减号
            requireView().findViewById<TextView>(R.id.dialog_tv_del_count).setOnClickListener {
                val s =
                    requireView().findViewById<EditText>(R.id.dialog_et_product_count).text.toString()
                // Parses the field rather than goodNums, treating empty or non-numeric text as 1.
                // Any value at or below 1 pins the count to 1, and otherwise goodNums itself is
                // decremented.
                if ((s.toIntOrNull() ?: 1) <= 1) {
                    goodNums = 1
                } else {
                    goodNums -= 1
                }
                setAbout(mBuyInfo)
                // setText fires afterTextChanged, which parses the new value and calls setAbout
                // again.
                requireView().findViewById<EditText>(R.id.dialog_et_product_count)
                    .setText(goodNums.toString())
            }
            //购买加号
            requireView().findViewById<TextView>(R.id.dialog_tv_add_count).setOnClickListener {
                // Stops only on exact equality with personalLimitation. For a limit of 5, a count
                // of 5 ignores the tap.
                if (mBuyInfo != null && goodNums == mBuyInfo!!.personalLimitation) return@setOnClickListener
                goodNums += 1
                setAbout(mBuyInfo)
                requireView().findViewById<EditText>(R.id.dialog_et_product_count)
                    .setText(goodNums.toString())
            }
        }
        val editText = requireView().findViewById<EditText>(R.id.dialog_et_product_count)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text sets the count to 1 without redrawing or refilling the field. A number
            // above the limit is rewritten to the limit, and the rewrite re-enters this watcher
            // with a value equal to the limit, so it stops there. For a limit of 10, typing 25
            // leaves "10" and a count of 10.
            override fun afterTextChanged(count: Editable?) {
                val countString: String = count.toString()
                goodNums = if (countString.isNotEmpty()) {
                    // The inner branch assigns goodNums and returns it, so the outer assignment
                    // stores the same value.
                    goodNums = if (countString.toInt() > mBuyInfo!!.personalLimitation) {
                        requireView().findViewById<EditText>(R.id.dialog_et_product_count)
                            .setText(mBuyInfo!!.personalLimitation.toString())
                        mBuyInfo!!.personalLimitation
                    } else {
                        countString.toInt()
                    }
                    setAbout(mBuyInfo)
                    goodNums
                } else {
                    1
                }
            }
        })

        // When the keyboard closes, an empty field or one starting with "0" is reset to "1", which
        // the watcher turns into a count of 1. For example, "05" becomes 1, not 5.
        SoftKeyBoardListener.setListener(activity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}
            override fun keyBoardHide(height: Int) {
                if (requireView().findViewById<EditText>(R.id.dialog_et_product_count) != null) {
                    val productCount =
                        requireView().findViewById<EditText>(R.id.dialog_et_product_count).text
                    if (productCount.isEmpty()) {
                        requireView().findViewById<EditText>(R.id.dialog_et_product_count)
                            .setText("1")
                    }
                    if (productCount.isNotEmpty() && productCount.subSequence(0, 1)
                            .toString() == "0"
                    ) {
                        requireView().findViewById<EditText>(R.id.dialog_et_product_count)
                            .setText("1")
                    }
                }
            }

        })


    }

    /**
     * The price shown is denomination × count. The total is denomination × premiumRate × count /
     * 100, and the per-period amount is the formatted denomination × premiumRate × count /
     * frostlessPeriod. For example, a denomination of 100, a premiumRate of 3 and a count of 2
     * give a price from 200 and a total from 6.
     */
    private fun setAbout(mBuyInfo: MonetaryQueryData?) {
        if (mBuyInfo != null) {
            var incomeSum = mBuyInfo.denomination * mBuyInfo.premiumRate
            var income = FloatUtils.priceFloatNums(incomeSum)
            requireView().findViewById<TextView>(R.id.mDialogFragmentMonetaryPrice).text =
                FloatUtils.priceNormalFloatNums(mBuyInfo.denomination * goodNums)
            val s = FloatUtils.priceNormalFloatNums(income * goodNums / mBuyInfo.frostlessPeriod)
            val format = FloatUtils.priceNormalIntNums(incomeSum * goodNums / 100)
            val informStr =
                "可使用${format}元消费金，分为${mBuyInfo.frostlessPeriod}期，每期可获得${s}元消费金。"
            // The total, the period count and the per-period amount are passed as keys so that
            // their text in the sentence is coloured.
            val spanUtil = SpanUtil.newInstance(activity).appendText(informStr)
            spanUtil.setFontColorByKey(Color.parseColor("#CD2727"), format)
            spanUtil.setFontColorByKey(Color.parseColor("#CD2727"), mBuyInfo.frostlessPeriod.toString())
            spanUtil.setFontColorByKey(Color.parseColor("#CD2727"), s)
            requireView().findViewById<TextView>(R.id.mDialogFragmentMonetaryAbout).text =
                spanUtil.builder
        }
    }

    /**
     * 购买消费金
     */
    private fun buyMonetary() {
        // The loading dialog stays up until either callback runs.
        mDialogLoad?.show()
        val map = java.util.HashMap<String, String>()
        map["purchaseAmount"] = goodNums.toString()
        map["consumerFundId"] = mBuyInfo?.id.toString()
        // Both values are strings, so the JSON body carries the count and id as text.
        val jsonBody = JSONObject(map as Map<*, *>?)
        HttpConnection.CommonRequestPoastJson(
            URLConst.URL_MONETARY_BUY,
            jsonBody,
            object : RequestListener<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    dismiss()
                    mDialogLoad?.dismiss()
                    val resultBean = Gson().fromJson(
                        response.toString(),
                        CreateMonetaryOrderBean::class.java
                    )
                    val mbundle = Bundle()
                    // PayActivity receives the order id from the response's data field with a
                    // fixed order type and flag. The price is taken from the displayed price text,
                    // so it matches what the user saw.
                    mbundle.putString("orderId", resultBean.data)
                    mbundle.putString("orderType", "8")
                    mbundle.putBoolean("haveNectar", false)
                    mbundle.putString(
                        "price",
                        requireView().findViewById<TextView>(R.id.mDialogFragmentMonetaryPrice).text.toString()
                    )
                    IntentUtils.startActivity(activity, PayActivity::class.java, mbundle)
                }

                // Only the loading dialog closes here, so the purchase dialog stays open for
                // another try.
                override fun onError(errorMsg: String) {
                    mDialogLoad?.dismiss()
                    ToastUtils.showToast(activity, errorMsg)
                }
            })
    }

    /**
     * 设置底部弹出
     */
    private fun setBtomLayout() {
        // Requires the dialog and its window, or the !! throws.
        val window = dialog!!.window!!
        // 设置背景色为透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 获取屏幕宽度
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        val lp = window.attributes
        // Bottom gravity with full width and wrapped height pins the dialog to the bottom edge
        // across the screen.
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        window.attributes = lp
    }
}
