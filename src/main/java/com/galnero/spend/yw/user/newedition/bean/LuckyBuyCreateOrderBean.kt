/*
 * Response envelope pairing a status code, message and success flag with the created order.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyCreateOrderBean(
    val code: Int,
    val `data`: LuckyBuyCreateOrderData,
    val msg: String,
    val success: Boolean
)
