package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * 理财列表
 */
data class MonetaryQueryData(
    val closeDate: String,
    val createTime: String,
    val denomination: Int,
    val frostlessPeriod: Int,
    val id: String,
    val personalLimitation: Int,
    val premiumRate: Int,
    val soldAmount: Int,
    val status: Int,
    val stopDate: String,
    val totalAmount: Int
):Serializable
