package com.galnero.spend.yw.user.newedition.bean

data class NoticeListBean(
    val code: Int,
    val `data`: NoticeData,
    val msg: String,
    val success: Boolean
)
