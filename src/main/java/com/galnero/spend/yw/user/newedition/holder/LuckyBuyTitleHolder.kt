/*
 * Holds the two text views of a title row, looked up once at construction, so the adapter only
 * sets their text when binding.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class LuckyBuyTitleHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var titleContent = itemView.findViewById<TextView>(R.id.mItemLuckyBuyTitleContent)
    var mySeed = itemView.findViewById<TextView>(R.id.mItemLuckyBuyMySeed)
}
