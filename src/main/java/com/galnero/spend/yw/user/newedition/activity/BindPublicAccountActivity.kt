package com.galnero.spend.yw.user.newedition.activity

/**
 * Request codes that tell apart which image is being picked; they must stay distinct.
 */
const val IMG_LICENSE: Int = 101
const val IMG_IDCARD_Z: Int = 102
const val IMG_IDCARD_F: Int = 103

const val SUBMIT_STATUS_CHECKOUT: Int = 1
const val SUBMIT_STATUS_ERROR: Int = 2
const val SUBMIT_STATUS_NO_CHECKOUT: Int = 3
const val SUBMIT_STATUS_SUCCESS: Int = 4
