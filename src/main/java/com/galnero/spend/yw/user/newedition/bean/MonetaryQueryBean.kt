/*
 * Status code, message and success flag around a nullable MonetaryQueryData, which readers must
 * null-check.
 */
package com.galnero.spend.yw.user.newedition.bean

data class MonetaryQueryBean(
    val code: Int,
    val `data`: MonetaryQueryData?,
    val msg: String,
    val success: Boolean
)
