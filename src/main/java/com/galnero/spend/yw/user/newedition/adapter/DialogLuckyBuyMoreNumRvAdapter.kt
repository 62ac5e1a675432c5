/*
 * Shows each string of its list in its own row: getViewHolder inflates
 * item_lucky_buy_dialog_more_num, and bindData writes the string into the holder's num view.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.holder.LuckyBuyDialogMoreNumItemHolder

import java.util.ArrayList

class DialogLuckyBuyMoreNumRvAdapter(list: ArrayList<String>) :
    BaseRecyclerAdapter<LuckyBuyDialogMoreNumItemHolder,String>(list) {
    override fun bindData(holder: LuckyBuyDialogMoreNumItemHolder, position: Int) {
        // A null list or a null entry leaves the row's previous text in place.
        list?.get(position)?.let {
            holder.num.text = it
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LuckyBuyDialogMoreNumItemHolder(LayoutInflater.from(App.appContext).inflate(R.layout.item_lucky_buy_dialog_more_num,parent,false))
    }
}
