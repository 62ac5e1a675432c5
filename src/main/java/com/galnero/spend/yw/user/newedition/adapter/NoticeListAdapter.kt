/*
 * Binds notice entries to recycled NoticeListHolder rows in a RecyclerView: title and creation
 * time always, the subtitle only when present, and an icon chosen by the notice's numeric type.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.NoticeItemData

class NoticeListAdapter(val noticeListData: ArrayList<NoticeItemData>) :
    BaseRecyclerAdapter<NoticeListHolder, NoticeItemData>(noticeListData) {

    /**
     * Reads from noticeListData, the same list handed to the base adapter.
     */
    override fun bindData(holder: NoticeListHolder, position: Int) {
        val itemData = noticeListData[position]
        holder.title?.text = itemData.title
        // Visibility is set on both branches because a recycled holder may still carry the
        // previous row's state.
        if (itemData.subTitle.isNullOrEmpty()) {
            holder.subTitle?.visibility = View.GONE
        } else {
            holder.subTitle?.visibility = View.VISIBLE
            holder.subTitle?.text = itemData.subTitle
        }
        holder.time?.text = itemData.createTime
        // Any type other than 1, 2 or 3 leaves the icon's image and visibility as the holder last
        // had them.
        when (itemData.type) {
            1 -> {
                holder.ivNoticeType?.apply {
                    setImageResource(R.drawable.new_notice_msg)
                    visibility = View.VISIBLE
                }
            }
            2 -> {
                holder.ivNoticeType?.apply {
                    setImageResource(R.drawable.hot_notice_msg)
                    visibility = View.VISIBLE
                }
            }
            3 -> {
                // INVISIBLE keeps the icon's space, so rows of this type stay aligned with the
                // others.
                holder.ivNoticeType?.apply {  visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * Inflated against the parent without attaching, so the row takes its layout params from the
     * RecyclerView.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoticeListHolder(
            LayoutInflater.from(App.appContext).inflate(R.layout.item_notice_list, parent, false)
        )
    }
}
