package com.galnero.spend.yw.user.newedition.bean

data class NoticeDetailData(
        val content: String,
        val createTime: String,
        val id: String,
        val readTimes: Int,
        val subTitle: String,
        val title: String,
        val type: Int
)
