/*
 * Caches an ImageView and a TextView from one item view for RecyclerView binding, looked up once;
 * either is null if the layout lacks that id.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class SignInStatusHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var img: ImageView? = itemView.findViewById(R.id.mItemSignInRvImg)
    var time: TextView? = itemView.findViewById(R.id.mItemSignInRvTime)
}
