/*
 * Response envelope wrapping a FeedBackListData with code, message and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class FeedbackListBean(
    val code: Int,
    val `data`: FeedBackListData,
    val msg: String,
    val success: Boolean
)
