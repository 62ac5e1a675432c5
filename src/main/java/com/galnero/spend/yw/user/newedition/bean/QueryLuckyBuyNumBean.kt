/*
 * Carries a status code, message, success flag and one integer payload.
 */
package com.galnero.spend.yw.user.newedition.bean

data class QueryLuckyBuyNumBean(
    val code: Int,
    val data: Int,
    val msg: String,
    val success: Boolean
)
