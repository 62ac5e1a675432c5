package com.galnero.spend.yw.user.newedition.activity

/**
 * These share values with IDCARD_FRONT and IDCARD_REVERSE.
 */
const val UPDATE_FRONT = 1001
const val UPDATE_REVERSE = 1002
