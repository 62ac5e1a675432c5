/*
 * Holds the single text view of a result row, found once when the holder is created.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class SearchMapResultHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var tvPoiName = itemView.findViewById<TextView>(R.id.tv_search_key_result)
}
