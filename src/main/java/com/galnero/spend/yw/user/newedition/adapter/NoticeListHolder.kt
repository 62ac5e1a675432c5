/*
 * Holds the views of one notice row, looked up once when the holder is created so binding does not
 * search again.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnero.spend.yw.user.R

class NoticeListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById yields null when the layout lacks the id, which is why callers use safe calls
     * on every field.
     */
    var title: TextView ?= null
    var subTitle: TextView ?= null
    var time: TextView ?= null
    var ivNoticeType: ImageView ?= null

    init {
        title = itemView.findViewById(R.id.mItemNoticeListTitle)
        subTitle = itemView.findViewById(R.id.mItemNoticeListSubTitle)
        time = itemView.findViewById(R.id.mItemNoticeListCreateTime)
        ivNoticeType = itemView.findViewById(R.id.iv_notice_type)
    }

}
