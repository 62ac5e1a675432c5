package com.galnero.spend.yw.user.newedition.bean

data class NoticeData(
        val list: List<NoticeItemData>,
        val pages: Int,
        val total: Int
)
