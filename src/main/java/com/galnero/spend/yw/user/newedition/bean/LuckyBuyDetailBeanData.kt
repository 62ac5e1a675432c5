/*
 * One page of detail items together with the page count and overall total.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyDetailBeanData(
    val list: List<LuckyBuyDetailBeanItemData>,
    val pages: Int,
    val total: Int
)
