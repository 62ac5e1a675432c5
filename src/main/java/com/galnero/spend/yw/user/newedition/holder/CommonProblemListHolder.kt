/*
 * Keeps the two text views of a list row, looked up once when the holder is created, so binding
 * each item reuses them.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class CommonProblemListHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var type = itemView.findViewById<TextView>(R.id.mItemCommonProblemHotType)
    var title = itemView.findViewById<TextView>(R.id.mItemCommonProblemHotTitle)
}
