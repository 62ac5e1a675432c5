package com.galnero.spend.yw.user.newedition.bean

data class NoReadMsgBean(
        val code: Int,
        val `data`: Int,
        val msg: String,
        val success: Boolean
)
