/*
 * Response envelope with a status code, message, success flag and string payload.
 */
package com.galnero.spend.yw.user.newedition.bean

data class CreateMonetaryOrderBean(
    val code: Int,
    val `data`: String,
    val msg: String,
    val success: Boolean
)
