/*
 * One question entry with its answer, category id, hot status and timestamps; only
 * questionCategoryName can be reassigned.
 */
package com.galnero.spend.yw.user.bean

data class CommonProblemClassDetailData(
    val answer: String,
    val createTime: String,
    val hotStatus: Int,
    val id: String,
    val questionCategoryId: String,
    val title: String,
    val updateTime: String,
    var questionCategoryName:String
)
