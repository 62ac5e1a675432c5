/*
 * Response envelope with a status code, message, success flag and one non-null LuckyBuyListData.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyListBean(
    val code: Int,
    val data: LuckyBuyListData,
    val msg: String,
    val success: Boolean
)
