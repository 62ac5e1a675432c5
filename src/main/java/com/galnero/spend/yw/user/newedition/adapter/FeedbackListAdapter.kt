/*
 * Lists feedback entries, writing content, type, creation time and solve status into a
 * FeedbackListHolder inflated from item_feedback_list.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.bean.FeedbackItemBean

import java.util.ArrayList

class FeedbackListAdapter(
    val feedbackListData: ArrayList<FeedbackItemBean>,
) : BaseRecyclerAdapter<FeedbackListHolder, FeedbackItemBean>(feedbackListData) {
    override fun bindData(holder: FeedbackListHolder, position: Int) {
        // Reads the constructor's list directly, so an out-of-range position throws.
        val data = feedbackListData[position]
        holder.title?.text = data.content
        holder.type?.text = data.type
        holder.time?.text = data.createTime
        // Only solveStatus 1 gives the selected state and the handled label; every other value
        // gets the pending one. Both branches set both properties, so a recycled row keeps no old
        // status.
        if (data.solveStatus == 1) {
            holder.status?.isSelected = true
            holder.status?.text = "已处理"
        } else {
            holder.status?.isSelected = false
            holder.status?.text = "待处理"
        }

    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedbackListHolder(
            LayoutInflater.from(App.appContext).inflate(R.layout.item_feedback_list, parent, false)
        )
    }
}
