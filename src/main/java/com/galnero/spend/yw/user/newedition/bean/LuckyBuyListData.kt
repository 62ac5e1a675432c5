/*
 * Holds one list of LuckyBuyListItemData entries, plus page and total counts.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyListData(
    val list: List<LuckyBuyListItemData>,
    val pages: Int,
    val total: Int
)
