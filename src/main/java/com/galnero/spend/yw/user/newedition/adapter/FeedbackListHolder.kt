/*
 * Holds the four text views of a feedback list row, found by id once per inflated row, so
 * FeedbackListAdapter's binding only sets text and selection.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class FeedbackListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView? = itemView.findViewById(R.id.mItemFeedbackListTitle)
    var type: TextView? = itemView.findViewById(R.id.mItemFeedbackListType)
    var time: TextView? = itemView.findViewById(R.id.mItemFeedbackListTime)
    var status: TextView? = itemView.findViewById(R.id.mItemFeedbackListStatus)
}
