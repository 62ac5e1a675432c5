package com.galnero.spend.yw.user.newedition.bean

data class NoticeDetailBean(
        val code: Int,
        val `data`: NoticeDetailData,
        val msg: String,
        val success: Boolean
)
