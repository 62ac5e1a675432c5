/*
 * Immutable value of seven non-null fields; id alone does not decide equality.
 */
package com.galnero.spend.yw.user.newedition.bean

data class MessageDetailData(
    val brief: String,
    val content: String,
    val createTime: String,
    val id: String,
    val sendType: Int,
    val sysUserId: String,
    val title: String
)
