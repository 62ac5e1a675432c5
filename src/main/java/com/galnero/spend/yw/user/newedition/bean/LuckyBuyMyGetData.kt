/*
 * Holds one page of result items, plus the page count and total.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyMyGetData(
    val list: List<LuckyBuyMyGetItemData>,
    val pages: Int,
    val total: Int
)
