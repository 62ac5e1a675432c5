/*
 * Paged container whose items are untyped Any, with integer pages and total.
 */
package com.galnero.spend.yw.user.newedition.bean

data class GoodsList(
    val list: List<Any>,
    val pages: Int,
    val total: Int
)
