/*
 * Holds a list of IndexItemMsgData together with integer pages and total values.
 */
package com.galnero.spend.yw.user.newedition.bean

data class IndexMsgData(
    val list: List<IndexItemMsgData>,
    val pages: Int,
    val total: Int
)
