/*
 * The new order's id together with its separate payment order number.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyCreateOrderData(
    val id: String,
    val payOrderNumber: String
)
