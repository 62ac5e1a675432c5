/*
 * Response envelope holding a code, message, success flag and one preview payload.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyPreviewBean(
        val code: Int,
        val data: LuckyBuyPreviewData,
        val msg: String,
        val success: Boolean
)
