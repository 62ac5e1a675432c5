/*
 * Immutable record of one home function entry: icon, name, sort order, status, and target by type,
 * id or URL.
 */
package com.galnero.spend.yw.user.newedition.bean

data class HomeFunctionSetting(
    val code: Int,
    val createTime: String,
    val functionAreaType: Int,
    val iconUrl: String,
    val id: String,
    val name: String,
    val sort: Int,
    val status: Int,
    val targetId: Any,
    val targetType: Int,
    val targetUrl: String
)
