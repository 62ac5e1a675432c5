package com.galnero.spend.yw.user.newedition.bean

/**
 * 特殊商品
 */
data class SpeciaGoodIdData(
    val goodsCategory3Id: String,
    val orderType: Int
)
