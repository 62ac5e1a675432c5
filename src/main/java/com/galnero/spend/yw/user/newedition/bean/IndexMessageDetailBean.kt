/*
 * Wraps one MessageDetailData in data with a code, message text and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class IndexMessageDetailBean(
    val code: Int,
    val data: MessageDetailData,
    val msg: String,
    val success: Boolean
)
