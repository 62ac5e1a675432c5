/*
 * Caches the views of one RecyclerView row, namely an image, six text views, a SeekBar and a
 * LinearLayout, each found once when the holder is created.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class LuckyBuyListHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var img = itemView.findViewById<ImageView>(R.id.mItemFullBuyImg)
    var num = itemView.findViewById<TextView>(R.id.mItemFullBuyNo)
    var title = itemView.findViewById<TextView>(R.id.mItemFullBuyTitle)
    var progress = itemView.findViewById<SeekBar>(R.id.mItemFullBuySeekbar)
    var progressTv = itemView.findViewById<TextView>(R.id.mItemFullBuyProgressTv)
    /**
     * These are looked up under a different ID prefix from the fields above, but still inside this
     * same row view.
     */
    var price =  itemView.findViewById<TextView>(R.id.mItemTimeLimitMoney)
    var buyBt = itemView.findViewById<TextView>(R.id.mItemTimeLimitBuyBt)
    var itemFullBuyLl = itemView.findViewById<LinearLayout>(R.id.mItemFullBuyLl)
    var itemTimeLimitTv = itemView.findViewById<TextView>(R.id.mItemTimeLimitTv)
}
