/*
 * Keeps one row's seven views, six text views and one image, found once in the constructor. As
 * inferred platform-typed vars, a view missing from the layout leaves its field null until binding
 * touches it, and the call then throws.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class LuckyBuyMyGetHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var luckyBuyMyGetNum = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetNum)
    var luckyBuyMyGetTitle = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetTitle)
    var luckyBuyMyGetOneNum = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetOneNum)
    var luckyBuyMyGetMoreNum = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetMoreNum)
    var luckyBuyMyGetStatus = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetStatus)
    var luckyBuyMyGetTime = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMyGetTime)
    var luckyBuyMyGetImg = itemView.findViewById<ImageView>(R.id.mItemLuckyBuyMyGetImg)
}
