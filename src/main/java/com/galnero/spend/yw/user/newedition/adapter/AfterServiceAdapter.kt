/*
 * Shows the after-sale goods list inside an ApplyFragment, one row per AfterGoods.DataBean, with
 * product details and a shipping-number label. orderGoodsStatus sets the status text and decides
 * which of three buttons appear: logistics, apply and confirm. Logistics opens LogisticsActivity
 * with the shipping fields, apply opens AfterTypeActivity with the row object, and confirm posts a
 * receipt request. One LoadingDialog is shared by every row: it is shown before the request and
 * dismissed in either callback. On a non-null success the fragment and five order-list fragments
 * refresh through their static references.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.activity.AfterTypeActivity
import com.galnero.spend.yw.user.newedition.bean.AfterGoods
import com.galnero.spend.yw.user.newedition.fragment.afterorder.ApplyFragment
import com.galnero.spend.yw.user.newedition.holder.AfterServiceHolder
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.ui.order.all.AllOrdersFragment
import com.galnero.spend.yw.user.ui.order.away.WaitAwayOrderFragment
import com.galnero.spend.yw.user.ui.order.finish.FinishOrderFragment
import com.galnero.spend.yw.user.ui.order.logistics.LogisticsActivity
import com.galnero.spend.yw.user.ui.order.pay.WaitPayOrderFragment
import com.galnero.spend.yw.user.ui.order.send.WaitSendOrderFragment
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.ToastUtils
import com.galnero.spend.yw.user.view.FilterDoubleClick

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class AfterServiceAdapter(val applyFragment: ApplyFragment, list: ArrayList<AfterGoods.DataBean>) : BaseRecyclerAdapter<AfterServiceHolder, AfterGoods.DataBean>(list) {

    /**
     * Built once in init from the fragment's activity, so every row shows and dismisses this same
     * dialog.
     */
    private var dialog: LoadingDialog? = null

    init {
        dialog = LoadingDialog(applyFragment.activity)
    }

    override fun bindData(holder: AfterServiceHolder, @SuppressLint("RecyclerView") position: Int) {
        // The list is nullable in the base class; if it is null or the entry is null, nothing on
        // the holder is bound or changed.
        val bean = this.list?.get(position)
        if (bean != null) {
            // The listeners are replaced on every bind, so a recycled holder acts on the bean
            // bound most recently, not on an earlier one.
            holder.tvOrderExpressage.setOnClickListener{
                val bundle = Bundle()
                bundle.putString("shippingCompanyCode", bean.shippingCompanyCode)
                bundle.putString("shippingCode", bean.shippingCode)
                bundle.putString("phone", bean.phone)
                IntentUtils.startActivity(holder.tvOrderExpressage.context, LogisticsActivity::class.java, bundle)
            }
            holder.tvApply.setOnClickListener{
                val bundle = Bundle()
                // AfterTypeActivity reads the row from the "item" key; the cast throws at click
                // time if the bean is not Serializable.
                bundle.putSerializable("item", bean as Serializable)
                IntentUtils.startActivity(applyFragment.activity, AfterTypeActivity::class.java, bundle)
            }
            holder.tvOrderComfirm.setOnClickListener{
                // The request runs only when FilterDoubleClick.filter(3000) returns true. The
                // dialog opens first so that both callbacks in orderReceiving can close it.
                if (FilterDoubleClick.filter(3000)){
                    dialog?.show()
                    orderReceiving(bean.platformOrderDetailId, bean.platformOrderId)
                }
            }
            applyFragment.context?.let { Glide.with(it).load(bean.thumbnailImgUrl).into(holder.pic) }
            holder.name.text = bean.goodsName
            holder.color.text = bean.specSelectedValue
            holder.price.text = FloatUtils.priceNums(bean.price)
            holder.count.text = "${bean.amount}"
            // TextUtils.isEmpty is true for null as well as "", so in both cases the label is
            // shown without a number.
            if (TextUtils.isEmpty(bean.shippingCode)) {
                holder.order.text = "物流单号"
            }else{
                holder.order.text = "物流单号：${bean.shippingCode}"
            }
            // Example: status 4 shows all three buttons, 5 shows only logistics, 2 and 3 show only
            // apply, and 1, 6, 7 and 8 hide all three. Any other value matches no branch, so the
            // status text and visibility stay as last set on this holder.
            when(bean.orderGoodsStatus) {
                1 -> {
                    holder.orderStatus.text = "待付款"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.GONE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                2 -> {
                    holder.orderStatus.text = "待发货"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.VISIBLE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                3 -> {
                    holder.orderStatus.text = "正在揽件"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.VISIBLE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                4 -> {
                    holder.orderStatus.text = "已发货"
                    holder.tvOrderExpressage.visibility = View.VISIBLE
                    holder.tvApply.visibility = View.VISIBLE
                    holder.tvOrderComfirm.visibility = View.VISIBLE
                }
                5 -> {
                    holder.orderStatus.text = "已完成"
                    holder.tvOrderExpressage.visibility = View.VISIBLE
                    holder.tvApply.visibility = View.GONE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                6 -> {
                    holder.orderStatus.text = "已关闭"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.GONE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                7 -> {
                    holder.orderStatus.text = "已退款"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.GONE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
                8 -> {
                    holder.orderStatus.text = "部分退款"
                    holder.tvOrderExpressage.visibility = View.GONE
                    holder.tvApply.visibility = View.GONE
                    holder.tvOrderComfirm.visibility = View.GONE
                }
            }
            // This runs after the when block, so for orderType 6 it hides apply even in statuses 2
            // to 4.
            if (bean.orderType == 6) {
                holder.tvApply.visibility = View.GONE
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent
        // only supplies the layout params.
        val view = LayoutInflater.from(App.appContext).inflate(R.layout.item_goods_after_list, parent, false)
        return AfterServiceHolder(view)
    }

    /**
     * Sends both ids as form fields. The caller has already shown the dialog, so each outcome must
     * dismiss it.
     */
    private fun orderReceiving(platformOrderDetailId: String, platformOrderId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["platformOrderDetailId"] = platformOrderDetailId
        map["platformOrderId"] = platformOrderId
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_ORDER_RECRIVING, map, object : RequestListener<JSONObject?>{
            // On failure the dialog closes and the error text is toasted. No list is refreshed.
            override fun onError(errorMsg: String) {
                dialog?.dismiss()
                ToastUtils.showToast(applyFragment.activity, errorMsg)
            }

            override fun onSuccess(t: JSONObject?) {
                dialog?.dismiss()
                // With a null body the dialog closes, but no message is shown and nothing
                // refreshes.
                if (t != null) {
                    ToastUtils.showToast(applyFragment.activity, t.optString("msg"))
                    applyFragment.refresh()
                    // These fragments are reached through static references, so the other order
                    // tabs reload after a confirm even when they are not visible.
                    AllOrdersFragment.allFragment.refresh()
                    WaitPayOrderFragment.waitFragment.refresh()
                    WaitSendOrderFragment.sendFragment.refresh()
                    WaitAwayOrderFragment.awayFragment.refresh()
                    FinishOrderFragment.finishFragment.refresh()
                }
            }

        })
    }
}
