/*
 * Holds one feedback image row's ImageView, found once by id, for FeedbackImgAdapter to load into.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class FeedbackImgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imgView: ImageView? = itemView.findViewById(R.id.mItemFeedbackDetailImg)
}
