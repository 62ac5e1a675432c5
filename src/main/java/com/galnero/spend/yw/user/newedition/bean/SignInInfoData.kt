package com.galnero.spend.yw.user.newedition.bean

/**
 * Sign-in state carried in the data field of SignInInfoBean.
 */
data class SignInInfoData(
    val isBonus: Boolean,
    /** 是否签到：true 是，false 否 */
    val isSignIn: Boolean,
    /** 签到次数 */
    val signCount: Int
)
