/*
 * Pairs a Data payload with a code, message text and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class CheckoutBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val success: Boolean
)
