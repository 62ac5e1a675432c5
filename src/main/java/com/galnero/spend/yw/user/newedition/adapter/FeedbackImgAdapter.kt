/*
 * Shows feedback images from a list of URLs, loading each into its row with Glide, and reports row
 * clicks to one registered listener. A null URL list shows no rows. addOnItemClickListener can be
 * called before or after binding, because each click reads mListener at the moment it happens.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App

import java.util.ArrayList

class FeedbackImgAdapter(val imgUrls: ArrayList<String>?) : RecyclerView.Adapter<FeedbackImgHolder>() {
    private var mListener: IOnItemClickListener? = null

    interface IOnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImgHolder {
        return FeedbackImgHolder(
            LayoutInflater.from(App.appContext).inflate(
                R.layout.item_feedback_img,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return imgUrls?.size ?: 0
    }

    override fun onBindViewHolder(holder: FeedbackImgHolder, position: Int) {
        holder.imgView?.let {
            Glide.with(App.appContext).load(imgUrls?.get(position)).into(it)
        }
        // The lambda keeps the position it had at bind time. With no listener set, a click does
        // nothing.
        holder.itemView.setOnClickListener {
            mListener?.onItemClick(position)
        }
    }

    fun addOnItemClickListener(listener: IOnItemClickListener) {
        this.mListener = listener
    }

}
