/*
 * Base adapter that keeps a mutable list of K and leaves holder creation and binding to
 * subclasses, with T as the concrete holder type. On every bind it sets item click and long-click
 * handlers that pass the position to optional listeners, then calls bindData. addNewData replaces
 * the contents and redraws the whole list.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.interfaces.OnRecyclerItemClickListener
import com.galnero.spend.yw.user.interfaces.OnRecyclerItemLongClickListener

import java.util.ArrayList

abstract class BaseRecyclerAdapter<T, K>(list: ArrayList<K>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable; getItemCount reports 0 when it is null.
     */
    var list: ArrayList<K>? = list
    private var context: Context? = null
    private var layoutId = 0

    /**
     * 点击事件的接口和使用
     */
    var onRecyclerItemClickLitener: OnRecyclerItemClickListener? = null
    var onRecyclerItemLongClickLitener: OnRecyclerItemLongClickListener? = null

    fun addOnItemClickListener(listener: OnRecyclerItemClickListener) {
        this.onRecyclerItemClickLitener = listener
    }

    fun addOnItemLongClickListener(listener: OnRecyclerItemLongClickListener) {
        this.onRecyclerItemLongClickLitener = listener
    }


    /**
     * 在这里进行初始化操作
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    /**
     * 返回自己设定的ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * 传值操作在bindData里面进行操作
     * @param holder
     * @param position
     */
    abstract fun bindData(holder: T, position: Int)

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Set again on every bind, so the position passed to listeners is the one at bind time.
        holder.itemView.setOnClickListener {
            if (onRecyclerItemClickLitener != null) {
                onRecyclerItemClickLitener!!.onItemClick(position)
            }
        }
        holder.itemView.setOnLongClickListener{
            if(onRecyclerItemLongClickLitener != null) {
                onRecyclerItemLongClickLitener!!.onItemLongClick(position)
            }
            // Returning false leaves the long press unconsumed, so the view's click handling may
            // still run afterwards.
            false
        }
        // Unchecked cast: getViewHolder must create holders of type T, otherwise bindData fails.
        bindData(holder as T, position)
    }

    //清除数据之后再添加新数据
    fun addNewData(newList: ArrayList<K>) {
        // If the list is null, no data changes, but notifyDataSetChanged still runs.
        if (this.list?.size != 0) {
            this.list?.clear()
        }
        this.list?.addAll(newList)
        notifyDataSetChanged()
    }

}
