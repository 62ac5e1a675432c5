/*
 * Wraps a required AccountInfoData with a status code, message and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class MonetaryAccountInfoBean(
    val code: Int,
    val `data`: AccountInfoData,
    val msg: String,
    val success: Boolean
)
