/*
 * Caches a row's text and image views for an adapter; with inferred platform types, a missing view
 * leaves a field null rather than throwing.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class CommonProblemClassHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var className = itemView.findViewById<TextView>(R.id.mItemCommonProblemTv)
    var classUrl = itemView.findViewById<ImageView>(R.id.mItemCommonProblemIv)
}
