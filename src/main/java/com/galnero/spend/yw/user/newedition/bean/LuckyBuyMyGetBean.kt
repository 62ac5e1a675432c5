/*
 * Wraps a response: status code, message, success flag and its payload.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyMyGetBean(
    val code: Int,
    val `data`: LuckyBuyMyGetData,
    val msg: String,
    val success: Boolean
)
