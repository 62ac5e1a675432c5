/*
 * Describes one goods entry in an activity, linking goods, sku, activity and duration ids to a
 * price, counts, a limit, a sort order and string timestamps.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * As a data class, its equality and copy cover all eighteen fields, and every time value is a
 * String, so it needs parsing before times can be compared.
 */
data class SeckillActivityGoods(
    val activityStatus: Int,
    val boughtNumber: Int,
    val createTime: String,
    val durationStatus: Int,
    val endDatetime: String,
    val goodsId: String,
    val goodsNumber: String,
    val goodsSkuId: String,
    val id: String,
    val limitNumber: Int,
    val seckillActivityId: String,
    val seckillBougthNumberSetting: Int,
    val seckillDurationId: String,
    val seckillNumber: Int,
    val seckillPrice: Int,
    val sort: Int,
    val sortUpdateTime: String,
    val startDatetime: String
)
