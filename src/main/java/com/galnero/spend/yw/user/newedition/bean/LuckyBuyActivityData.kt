/*
 * Holds one activity record: its id, text timestamps, prize details, integer prices and amounts,
 * status code and start and end times.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * As a data class, its equality, hashCode and copy use all seventeen properties, including both
 * update timestamps.
 */
data class LuckyBuyActivityData (
    val id: String,
    val createTime: String,
    val updateTime: String,
    val type: Int,
    val prizeNumber: String,
    val prizeName: String,
    val prizeImgUrl: String,
    val prizeType: Int,
    val prizeValue: Int,
    val unitPrice: Int,
    val totalPrice: Int,
    val amount: Int,
    val limitAmount: Int,
    val soldAmount: Int,
    val activityStatus: Int,
    val activityStartTime: String,
    val activityEndTime: String
)
