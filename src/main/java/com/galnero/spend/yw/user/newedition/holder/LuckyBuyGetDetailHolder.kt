/*
 * Keeps eight views of one row, two images and six texts, found once when the holder is built, so
 * the adapter binding each position only assigns content. The fields are var and typed by
 * inference, so a lookup that finds nothing stores null without an error until the field is used.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class LuckyBuyGetDetailHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var mItemLuckyBuyGetDetailImg = itemView.findViewById<ImageView>(R.id.mItemLuckyBuyGetDetailImg)
    var mItemLuckyBuyGetDetailNo = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailNo)
    var mItemLuckyBuyGetDetailTitle = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailTitle)
    var mItemLuckyBuyGetDetailSeeMyNum = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailSeeMyNum)
    var mItemLuckyBuyGetDetailHead = itemView.findViewById<ImageView>(R.id.mItemLuckyBuyGetDetailHead)
    var mItemLuckyBuyGetDetailAccount = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailAccount)
    var mItemLuckyBuyGetDetailParticipationTimes = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailParticipationTimes)
    var mItemLuckyBuyGetDetailTime = itemView.findViewById<TextView>(R.id.mItemLuckyBuyGetDetailTime)
}
