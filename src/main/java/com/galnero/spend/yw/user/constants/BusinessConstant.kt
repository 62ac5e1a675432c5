package com.galnero.spend.yw.user.constants

/**
 * SEARCH_TYPE carries one of the SEARCH_TYPE_* values, SEARCH_KEYCODE the keyword.
 */
const val SEARCH_TYPE = "SEARCH_TYPE"//搜索的类型
const val SEARCH_KEYCODE = "KEYCODE"//搜索的关键字
const val SEARCH_REQUEST_CODE = 100
/**
 * These type values must stay distinct, since a search is told apart by number.
 */
const val SEARCH_TYPE_HOME = 1//搜索首页商品
const val SEARCH_TYPE_BUSINESS = 2//搜索商家
const val SEARCH_TYPE_JD = 3//搜索京东商品
const val SEARCH_TYPE_TB = 4//搜索淘宝商品
