/*
 * Immutable data holder for one lucky-buy detail row; Kotlin generates equals, hashCode, copy and
 * componentN, and every field is non-null.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyDetailBeanItemData(
    val activityEndTime: String,
    val buyAmount: Int,
    val luckyNumber: String,
    val prizeImgUrl: String,
    val prizeName: String,
    val prizeNumber: String,
    val prizeType: Int,
    val prizeValue: Int,
    val type: Int,
    val userPhone: String,
    val userPhotoUrl: String
)
