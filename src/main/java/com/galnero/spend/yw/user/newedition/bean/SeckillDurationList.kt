/*
 * Groups two lists, goods details and duration entries, under one untyped secKillId.
 */
package com.galnero.spend.yw.user.newedition.bean

data class SeckillDurationList(
    val secKillDurationGoodsDetailList: List<SecKillDurationGoodsDetail>,
    val secKillDurationVOList: List<SecKillDurationVO>,
    val secKillId: Any
)
