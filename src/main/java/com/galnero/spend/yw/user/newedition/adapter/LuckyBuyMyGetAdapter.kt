/*
 * Binds the user's own lucky-buy entries, all rows in one layout, showing prize, draw time,
 * outcome and the numbers held. bindData fills text and image, then setStatus picks the outcome
 * line and colour while setMyNum chooses between a single number and a "more" button. Tapping
 * "more" passes the whole comma-separated number string to the one listener registered through
 * addOnClickMoreNumListener.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyMyGetItemData
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyMyGetHolder

/**
 * Entry status codes; setStatus matches on the literal values 1 to 4 rather than on these names.
 */
const val MY_GET_STATUS_UNPUBLISHED = 0; //未开奖
const val MY_GET_STATUS_NO_AWARDS = 1;//未中奖
const val MY_GET_STATUS_AWARDS = 2;//中奖，但是已经领取
const val MY_GET_STATUS_GRANT = 3;//中奖，并且未发放
const val MY_GET_STATUS_CHECK = 4;//中奖，并且已发放，待核销

class LuckyBuyMyGetAdapter(list: ArrayList<LuckyBuyMyGetItemData>) :
    BaseRecyclerAdapter<LuckyBuyMyGetHolder, LuckyBuyMyGetItemData>(list) {

    /**
     * Items are read by position from the base class list; a null item leaves a recycled row
     * showing its previous content.
     */
    override fun bindData(holder: LuckyBuyMyGetHolder, position: Int) {
        val itemData = list?.get(position)
        if (itemData != null) {
            holder.luckyBuyMyGetNum?.let {
                it.text = itemData.prizeNumber
            }
            holder.luckyBuyMyGetTitle?.let {
                it.text = "                      ${itemData.prizeName}"
            }
            setStatus(holder, itemData.status,itemData,itemData.activityStatus)
            setMyNum(itemData.luckyNumbers, holder)
            // With no end time the text becomes a not-yet-announced message and visibility is left
            // as it was; with one, the time is shown and the view is made visible.
            if(itemData.activityEndTime == null){
                holder.luckyBuyMyGetTime?.let {
                    it.setText("暂未公布幸运")
                }
            }else if(itemData.activityEndTime != null){
                holder.luckyBuyMyGetTime?.let {
                    it.text = "${itemData.activityEndTime} 公布幸运"
                }
                holder.luckyBuyMyGetTime?.let {it.visibility = View.VISIBLE}
            }else{
                holder.luckyBuyMyGetTime?.let {it.visibility = View.GONE}
            }
            holder.luckyBuyMyGetImg?.let {
                Glide.with(App.appContext).load(itemData.prizeImgUrl).into(it)
            }
        }
    }

    private fun setMyNum(luckyNumbers: String?, holder: LuckyBuyMyGetHolder) {

        // luckyNumbers is a comma-separated string. Null or empty shows the single-number view
        // with its text cleared.
        if(luckyNumbers.isNullOrEmpty()){ // 后台返回的是空 显示一个
            holder.luckyBuyMyGetMoreNum?.let { it.visibility = View.GONE }
            holder.luckyBuyMyGetOneNum?.let { it.visibility = View.VISIBLE }
            holder.luckyBuyMyGetOneNum?.let { it.text = "" }

        }else{
            // Example: "a,b" splits into 2 parts and shows the more button, "7" shows 我的号码:7, and
            // "7," splits into "7" and "" so it counts as several. The listener receives the
            // unsplit string.
            if(luckyNumbers.split(",").size > 1){
                holder.luckyBuyMyGetMoreNum?.let { it.visibility = View.VISIBLE }
                holder.luckyBuyMyGetMoreNum?.let {

                    it.setOnClickListener {
                        mOnClickMoreNumListener?.onClick(luckyNumbers)
                    }
                }
                holder.luckyBuyMyGetOneNum?.let { it.visibility = View.GONE }
            }else{
                holder.luckyBuyMyGetMoreNum?.let { it.visibility = View.GONE }
                holder.luckyBuyMyGetOneNum?.let { it.visibility = View.VISIBLE }

                holder.luckyBuyMyGetOneNum?.let {
                    it.text = "我的号码:${luckyNumbers}"
                }
            }
        }
    }

    /**
     * One layout for every row; viewType is not consulted.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(App.appContext)
            .inflate(R.layout.item_lucky_buy_my_get, parent, false)
        val holder = LuckyBuyMyGetHolder(view)
        return holder
    }

    /**
     * activityStatus below 3 overrides status entirely. Example: activityStatus 2 with status 3
     * shows the waiting text in #F4BB19, while activityStatus 3 with status 3 shows shipping name
     * and code in red. Statuses 2 and 4 give the same text, and any other status, 0 included, only
     * logs, so a recycled row keeps its earlier text and colour.
     */
    private fun setStatus(holder: LuckyBuyMyGetHolder, status: Int, itemData: LuckyBuyMyGetItemData, activityStatus: Int) {
        // 活动状态小于3时显示等待结果 否则按照status显示状态
        if(activityStatus < 3){
            holder.luckyBuyMyGetStatus?.let { it.setText("已参与 等待幸运结果") }
            holder.luckyBuyMyGetStatus?.let { it.setTextColor(Color.parseColor("#F4BB19")) }
        }else{
            when(status){
                4-> {
                    holder.luckyBuyMyGetStatus?.let { it.setText("恭喜获得， 请等待发放") }
                    holder.luckyBuyMyGetStatus?.let { it.setTextColor(Color.parseColor("#E81F15")) }
                }
                3->{
                    holder.luckyBuyMyGetStatus?.let { it.text = "已发放，${itemData.shippingName}: ${itemData.shippingCode}" }
                    holder.luckyBuyMyGetStatus?.let { it.setTextColor(Color.parseColor("#E81F15")) }
                }
                2->{
                    holder.luckyBuyMyGetStatus?.let { it.setText("恭喜获得， 请等待发放") }
                    holder.luckyBuyMyGetStatus?.let { it.setTextColor(Color.parseColor("#E81F15")) }
                }
                1->{
                    holder.luckyBuyMyGetStatus?.let { it.setText("本次幸运购未获得") }
                    holder.luckyBuyMyGetStatus?.let { it.setTextColor(Color.parseColor("#999999")) }
                }
                else->{
                    Log.e("LuckyBuyMyGetAdapter","No Status!!!")
                }
            }
        }
    }

    /**
     * Receives the raw comma-separated number string from the more button.
     */
    public interface OnClickMoreNumListener{
        fun onClick(luckyNumbers : String)
    }
    /**
     * Only one listener is held: each add replaces the previous one, and with none set the more
     * button does nothing.
     */
    private var mOnClickMoreNumListener: OnClickMoreNumListener? = null

    public fun addOnClickMoreNumListener(listener : OnClickMoreNumListener){
        mOnClickMoreNumListener = listener
    }
}
