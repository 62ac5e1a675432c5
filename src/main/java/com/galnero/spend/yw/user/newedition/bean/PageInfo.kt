package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

data class PageInfo(
    val createTime: String,
    val id: String,
    val newMemberAccount: String,
    val receiveUserId: String,
    val scoure: String,
    val status: Int,
    val value: Int
) : Serializable
