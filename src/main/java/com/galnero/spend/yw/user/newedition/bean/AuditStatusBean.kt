/*
 * Pairs an AuditStatusData payload with a code, message text and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class AuditStatusBean(
    val code: Int,
    val `data`: AuditStatusData,
    val msg: String,
    val success: Boolean
)
