/*
 * Pairs a BindPublicBankCardData payload with a code, message text and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class BindPublicBankCardBean(
    val code: Int,
    val `data`: BindPublicBankCardData,
    val msg: String,
    val success: Boolean
)
