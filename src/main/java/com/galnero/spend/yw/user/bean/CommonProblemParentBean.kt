/*
 * Response wrapper shaped like the detail one, but its data is a single CommonProblemParentData.
 */
package com.galnero.spend.yw.user.bean

data class CommonProblemParentBean(
    val code: Int,
    val data: CommonProblemParentData,
    val msg: String,
    val success: Boolean
)
