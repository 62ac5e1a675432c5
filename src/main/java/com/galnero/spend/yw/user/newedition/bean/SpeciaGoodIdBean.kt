/*
 * Wraps a list of SpeciaGoodIdData with a status code, message and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class SpeciaGoodIdBean(
    val code: Int,
    val data: List<SpeciaGoodIdData>,
    val msg: String,
    val success: Boolean
)
