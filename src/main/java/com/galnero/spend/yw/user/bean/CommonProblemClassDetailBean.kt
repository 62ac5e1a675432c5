/*
 * Response wrapper carrying a status code, a message, a success flag and a list of question
 * details.
 */
package com.galnero.spend.yw.user.bean

data class CommonProblemClassDetailBean(
    val code: Int,
    val data: List<CommonProblemClassDetailData>,
    val msg: String,
    val success: Boolean
)
