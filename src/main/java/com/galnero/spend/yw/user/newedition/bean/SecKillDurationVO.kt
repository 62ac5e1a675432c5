/*
 * Holds one period's start, end and countdown times as strings, with its label, id and an integer
 * time difference.
 */
package com.galnero.spend.yw.user.newedition.bean

data class SecKillDurationVO(
    val countdownTimes: String,
    val createTime: Any,
    val differenceTime: Int,
    val endTime: String,
    val id: String,
    val label: String,
    val startTime: String,
    val status: Any
)
