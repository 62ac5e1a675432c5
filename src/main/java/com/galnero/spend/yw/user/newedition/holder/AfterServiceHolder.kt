/*
 * Holds the views of one RecyclerView row, found once in the constructor so each bind sets text
 * and images without searching the row again. Every lookup expects the inflated row to contain
 * that view; the declared non-null types mean a missing one throws when the holder is built.
 */
package com.galnero.spend.yw.user.newedition.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R

class AfterServiceHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val pic: ImageView = itemView.findViewById(R.id.iv_cart_pic)
    val name: TextView = itemView.findViewById(R.id.tv_cart_name)
    val tvOrderExpressage:TextView=itemView.findViewById(R.id.tv_order_expressage)
    val tvApply:TextView = itemView.findViewById(R.id.tvApply)
    val tvOrderComfirm:TextView = itemView.findViewById(R.id.tv_order_comfirm)
    //颜色
    val color: TextView = itemView.findViewById(R.id.tv_cart_color)
    //单价
    val price: TextView = itemView.findViewById(R.id.tv_cart_price)
    //件数
    val count: TextView = itemView.findViewById(R.id.tv_cart_count)
    //订单编号
    val order: TextView = itemView.findViewById(R.id.tvOrderId)
    //申请状态
    val orderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
}
