/*
 * Binds a user's prize records into item_lucky_buy_my_get rows through LuckyBuyMyGetHolder.
 * bindData fills the prize number, name, image, end time and a fixed red status for each record.
 * It then passes the lucky-number string to setMyNum, which shows either the single-number view or
 * the more-numbers button. When that button is tapped, the listener set through
 * setOnClickMoreNumListener receives the whole comma-separated string.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.LuckyBuyDetailBeanItemData
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyMyGetHolder

import org.jetbrains.anko.textColor

class LuckyBuyMyLuckDetailAdapter(list: ArrayList<LuckyBuyDetailBeanItemData>) : BaseRecyclerAdapter<LuckyBuyMyGetHolder, LuckyBuyDetailBeanItemData>(list) {
    /**
     * The listener is read when the button is tapped, not when the row is bound, so one set after
     * binding still takes effect. A null listener makes taps do nothing.
     */
    private var mOnClickMoreNumListener: LuckyBuyMyGetAdapter.OnClickMoreNumListener? = null

    fun setOnClickMoreNumListener(listener: LuckyBuyMyGetAdapter.OnClickMoreNumListener?) {
        mOnClickMoreNumListener = listener
    }

    override fun bindData(holder: LuckyBuyMyGetHolder, position: Int) {
        // A null record leaves the holder untouched, so a recycled holder keeps showing the
        // previous row's content.
        val data = list?.get(position)
        if (data != null) {
            holder.luckyBuyMyGetNum?.text = data.prizeNumber
            holder.luckyBuyMyGetTitle?.text = "                      " + data.prizeName
            setMyNum(data.luckyNumber, holder)
            holder.luckyBuyMyGetStatus
                ?.apply {
                    textColor = Color.parseColor("#E81F15")
                    text = "恭喜获得， 请等待发放"
                }
            holder.luckyBuyMyGetImg?.let {
                // Loading with the application context means the request is not tied to the
                // hosting screen's lifecycle.
                Glide.with(App.appContext).load(data.prizeImgUrl).into(it)
            }
            holder.luckyBuyMyGetTime?.text = data.activityEndTime + " 公布幸运"
        }
    }

    /**
     * Only one of the two number views ends up visible. Null or empty shows the single-number view
     * with its text cleared.
     */
    private fun setMyNum(luckyNumbers: String?, holder: LuckyBuyMyGetHolder) {
        if (luckyNumbers==null||luckyNumbers.isEmpty()) {
            holder.luckyBuyMyGetMoreNum?.visibility = View.GONE
            holder.luckyBuyMyGetOneNum?.visibility = View.VISIBLE
            holder.luckyBuyMyGetOneNum?.text = ""
        } else {
            // The split only counts parts. "12,34" gives two parts and shows the button, while
            // "12" gives one and shows "我的号码:12". A trailing comma, as in "12,", also counts as
            // two parts.
            if (luckyNumbers.split(",").size > 1) {
                holder.luckyBuyMyGetMoreNum?.visibility = View.VISIBLE
                holder.luckyBuyMyGetMoreNum?.setOnClickListener {
                    mOnClickMoreNumListener?.onClick(luckyNumbers)
                }
                holder.luckyBuyMyGetOneNum?.visibility = View.GONE
            } else {
                holder.luckyBuyMyGetMoreNum?.visibility = View.GONE
                holder.luckyBuyMyGetOneNum?.apply {
                    visibility = View.VISIBLE
                    text = "我的号码:$luckyNumbers"
                }
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LuckyBuyMyGetHolder(LayoutInflater.from(App.appContext).inflate(R.layout.item_lucky_buy_my_get, parent, false))
    }
}
