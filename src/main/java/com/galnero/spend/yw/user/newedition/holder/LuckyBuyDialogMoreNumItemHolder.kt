/*
 * Holds a row's single text view; the declared non-null type makes construction throw if the row
 * lacks that view.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class LuckyBuyDialogMoreNumItemHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var num: TextView = itemView.findViewById(R.id.mItemDialogLuckyBuyMoreNumTv)
}
