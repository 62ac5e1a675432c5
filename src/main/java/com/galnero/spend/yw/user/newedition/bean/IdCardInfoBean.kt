/*
 * Wraps the ID card details in data with a success flag, code and message.
 */
package com.galnero.spend.yw.user.newedition.bean

data class IdCardInfoBean(
    val success: Boolean,
    val code: Int,
    val msg: String,
    val data: IdCardInfoData
)
