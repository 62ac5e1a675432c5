package com.galnero.spend.yw.user.newedition.bean

/**
 * 抽签
 */
data class LuckyBuyAdvertisingBean(
    val code: Int,
    val data: List<LuckyBuyAdvertisingData>,
    val msg: String,
    val success: Boolean
)
