/*
 * Response envelope carrying a status code, message, success flag and one page of details.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyDetailBean(
    val code: Int,
    val `data`: LuckyBuyDetailBeanData,
    val msg: String,
    val success: Boolean
)
