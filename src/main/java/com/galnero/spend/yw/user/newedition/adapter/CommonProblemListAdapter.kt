/*
 * Lists hot questions, showing each one's title and category name. Categories come as a second
 * constructor list, which getType scans to turn a question's questionCategoryId into a name.
 * getViewHolder inflates item_common_problem_hot.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.bean.HotQuestion
import com.galnero.spend.yw.user.bean.QuestionCategory
import com.galnero.spend.yw.user.newedition.holder.CommonProblemListHolder

import java.util.ArrayList

class CommonProblemListAdapter(hotlist: ArrayList<HotQuestion>,
                               val questionCategoryList:ArrayList<QuestionCategory>) :
    BaseRecyclerAdapter<CommonProblemListHolder,HotQuestion>(hotlist) {
    override fun bindData(holder: CommonProblemListHolder, position: Int) {
        // Exceptions thrown while binding are caught and logged, so a failing row keeps its old
        // views instead of crashing the list.
        try {
            val data: HotQuestion? = list?.get(position)
            if (data != null) {
                holder.title?.text = data.title
                holder.type?.text = getType(data.questionCategoryId)
            }
        }catch (e: Exception){
            Log.e("CommonProblemListAdapter",e.toString())
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonProblemListHolder(
            LayoutInflater.from(App.appContext).inflate(
                R.layout.item_common_problem_hot,
                parent,
                false
            )
        )
    }

    /**
     * The first category with an equal id wins. A null name and an id with no match both give an
     * empty string.
     */
    private fun getType(id: String):String{
        questionCategoryList.forEach {
            if (it.id == id){
                return@getType it.name?:""
            }
        }
        return ""
    }
}
