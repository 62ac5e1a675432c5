/*
 * Holds one purchasable variant of a goods item, tied to it by goodsId.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * Data-class equality and copy cover every constructor field, Any-typed ones included.
 */
data class GoodsSku(
    val createTime: String,
    val flowerDeductionLimitValue: Any,
    val goodsId: String,
    val id: String,
    val oldPrice: Int,
    val paradisePrice: Any,
    val price: Int,
    val purchasePrice: Int,
    val skuImageUrl: String,
    val skuName: String,
    val specSelectedIndexes: String,
    val specSelectedValueJson: String,
    val status: Int,
    val updateTime: String
)
