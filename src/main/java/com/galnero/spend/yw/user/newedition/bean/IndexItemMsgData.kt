/*
 * One message entry with text, creation time, ids, and integer codes for send type, read status
 * and message type.
 */
package com.galnero.spend.yw.user.newedition.bean

data class IndexItemMsgData(
    val brief: String,
    val content: String,
    val createTime: String,
    val id: String,
    val sendType: Int,
    val sysUserId: String,
    val title: String,
    val readStatus: Int,
    val messageType: Int
)
