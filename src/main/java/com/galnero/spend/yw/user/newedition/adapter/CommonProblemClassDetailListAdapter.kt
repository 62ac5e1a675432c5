/*
 * Lists common questions, showing each one's title and category name from a
 * CommonProblemClassDetailData in the item_common_problem_hot layout.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.bean.CommonProblemClassDetailData
import com.galnero.spend.yw.user.newedition.holder.CommonProblemListHolder

class CommonProblemClassDetailListAdapter(list: ArrayList<CommonProblemClassDetailData>) :
    BaseRecyclerAdapter<CommonProblemListHolder, CommonProblemClassDetailData>(list) {
    override fun bindData(holder: CommonProblemListHolder, position: Int) {
        // Any exception while binding, such as a position beyond the end of the list, is logged,
        // and the row keeps its previous text.
        try {
            if (list != null) {
                val data: CommonProblemClassDetailData? = list!!.get(position)
                if (data != null) {
                    holder.title?.setText(data.title)
                    holder.type?.setText(data.questionCategoryName)
                }
            }
        } catch (e: Exception) {
            Log.e("CommonProblemClassDetailListAdapter", e.toString())
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToRoot set to false takes the layout params from the
        // parent and leaves attaching to RecyclerView.
        return CommonProblemListHolder(
            LayoutInflater.from(App.appContext).inflate(R.layout.item_common_problem_hot, parent, false)
        )
    }
}
