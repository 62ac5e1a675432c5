/*
 * Holds one question with its answer, hotStatus, category id and timestamps as strings.
 */
package com.galnero.spend.yw.user.bean

data class HotQuestion(
    val answer: String,
    val createTime: String,
    val hotStatus: Int,
    val id: String,
    val questionCategoryId: String,
    val title: String,
    val updateTime: String
)
