package com.galnero.spend.yw.user.newedition.bean

/**
 * 客户钱包
 */
data class UserAccountInfoBean(
    val code: Int,
    val data: UserAccountInfoData,
    val msg: String,
    val success: Boolean
)
