/*
 * Bundles a status code, success flag, message text and an IndexMsgData payload into one immutable
 * value.
 */
package com.galnero.spend.yw.user.newedition.bean

data class IndexMessage(
    val code: Int,
    val `data`: IndexMsgData,
    val msg: String,
    val success: Boolean
)
