/*
 * Integer constants identifying payment types, exposed to Java via PayManagerKt.
 */
@file:JvmName("PayManagerKt")

package com.galnero.spend.yw.user.utils

const val PAY_TYPE_ALIPAY = 10001;
const val PAY_TYPE_WE = 10002;
const val PAY_TYPE_BANK = 10003;
