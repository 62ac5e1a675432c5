/*
 * Wraps a single Data value with a status code, message and success flag.
 */
package com.galnero.spend.yw.user.newedition.bean

data class TestBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val success: Boolean
)
