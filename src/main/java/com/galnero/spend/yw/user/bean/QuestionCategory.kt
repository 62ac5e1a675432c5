/*
 * Holds a category's name, icon URL, id and timestamps, all as strings.
 */
package com.galnero.spend.yw.user.bean

data class QuestionCategory(
    val createTime: String,
    val iconUrl: String,
    val id: String,
    val name: String,
    val updateTime: String
)
