/*
 * Response envelope carrying a code, message, success flag and notice list.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyNoticeBean(
        val code: Int,
        val data: List<LuckyNoticeData>,
        val msg: String,
        val success: Boolean
)
