/*
 * Shows question categories, inflating item_common_problem_class for each holder and binding each
 * position's category name and icon.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.bean.QuestionCategory
import com.galnero.spend.yw.user.newedition.holder.CommonProblemClassHolder

class CommonProblemClassAdapter(list: ArrayList<QuestionCategory>) :
    BaseRecyclerAdapter<CommonProblemClassHolder, QuestionCategory>(list) {
    override fun bindData(holder: CommonProblemClassHolder, position: Int) {
        // A null list or a null entry binds nothing, so the holder keeps what it showed before.
        if (list != null) {
            val data: QuestionCategory? = list!!.get(position)
            if (data != null) {
                holder.className?.setText(data.name)
                holder.classUrl?.let {
                    // The icon loads through the application context, so the request is tied to
                    // the application's lifecycle and not to any screen's.
                    Glide.with(App.appContext).load(data.iconUrl).into(it)
                }
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonProblemClassHolder(
            LayoutInflater.from(App.appContext)
                .inflate(R.layout.item_common_problem_class, parent, false)
        )
    }
}
