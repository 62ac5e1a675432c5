/*
 * Immutable value of nine non-null fields, compared by equals and hashCode across all nine.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyNoticeData (
    val luckyBuyId : String,
    val payPrice : Int,
    val prizeName : String,
    val prizeType : Int,
    val prizeValue: Int,
    val userId : String,
    val userPhone : String,
    val userPhotoUrl : String,
    val notifyTheCopywriter : String
)
