/*
 * Binds one participation record per row: how many times the user took part, the prize image,
 * number and name, the lucky number, the user's round avatar, a masked phone number and, when
 * known, the end time. Text views are filled directly. Images go through Glide with the
 * application context, and SpanUtil styles the count.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanItemData
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyGetDetailHolder
import com.galnero.spend.yw.user.newedition.utils.SpanUtil

import java.util.ArrayList

class LuckyBuyGetDetailAdapter(list: ArrayList<LuckyBuyDetailBeanItemData>) :
    BaseRecyclerAdapter<LuckyBuyGetDetailHolder,LuckyBuyDetailBeanItemData>(list) {
    override fun bindData(holder: LuckyBuyGetDetailHolder, position: Int) {
        val data = list?.get(position)
        if (data!=null){
            // The count view is forced visible on every bind. SpanUtil then builds the text around
            // buyAmount, for example 3, and passes "3" as the key to colour with #F4BB19.
            holder.mItemLuckyBuyGetDetailParticipationTimes?.visibility = View.VISIBLE
            SpanUtil.newInstance(App.appContext)
                .appendText("参与了${data.buyAmount}次")
                .setFontColorByKey(Color.parseColor("#F4BB19"),"${data.buyAmount}")
                .build(holder.mItemLuckyBuyGetDetailParticipationTimes)
            holder.mItemLuckyBuyGetDetailImg?.let {
                Glide.with(App.appContext).load(data.prizeImgUrl).into(it)
            }
            holder.mItemLuckyBuyGetDetailNo?.text = data.prizeNumber
            holder.mItemLuckyBuyGetDetailTitle?.text = data.prizeName
            holder.mItemLuckyBuyGetDetailSeeMyNum?.text = "幸运号:${data.luckyNumber}"
            holder.mItemLuckyBuyGetDetailHead?.let {
                val requestOptions = RequestOptions()
                requestOptions.circleCrop()
                Glide.with(App.appContext).load(data.userPhotoUrl).apply(requestOptions).into(it)
            }
            // Needs a non-null phone of at least 8 characters. For example, 12345678901 becomes
            // 1234****901, keeping the first four characters and everything from index 8 on.
            val account = data.userPhone
            // Show the phone number with the middle digits masked
            holder.mItemLuckyBuyGetDetailAccount?.text = "${account!!.substring(0,4)}****${account.substring(8)}"
            // Both branches set visibility, so a recycled row without an end time hides the
            // previous row's time.
            if (data.activityEndTime != null){
                holder.mItemLuckyBuyGetDetailTime?.visibility = View.VISIBLE
                holder.mItemLuckyBuyGetDetailTime?.text = "${data.activityEndTime} 公布幸运"
            }else {
                holder.mItemLuckyBuyGetDetailTime?.visibility = View.GONE
            }

        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LuckyBuyGetDetailHolder(LayoutInflater.from(App.appContext).inflate(R.layout.item_lucky_buy_detail,parent,false))
    }
}
