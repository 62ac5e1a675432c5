/*
 * Wraps a LuckResponseData in data with a success flag, code and message.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckResponseBean(
    val success: Boolean,
    val code: Int,
    val msg: String,
    val data: LuckResponseData
)
