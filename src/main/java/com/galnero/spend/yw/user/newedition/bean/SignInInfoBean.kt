package com.galnero.spend.yw.user.newedition.bean

/**
 * 签到
 */
data class SignInInfoBean(
    val code: Int,
    val data: SignInInfoData,
    val msg: String,
    val success: Boolean
)
