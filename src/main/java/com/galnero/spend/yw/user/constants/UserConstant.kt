/*
 * Holds the membership flag values: 1 marks a member, 0 a non-member.
 */
package com.galnero.spend.yw.user.constants

object UserConstant {
    const val USER_VIP = 1//会员
    const val USER_NO_VIP = 0//非会员
}
