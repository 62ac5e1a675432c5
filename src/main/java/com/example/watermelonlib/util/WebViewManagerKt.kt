/*
 * Load-type codes for WebViewManager.loadWeb: the first three go through loadUrl, the fourth loads
 * inline HTML.
 */
@file:JvmName("WebViewManagerKt")

package com.example.watermelonlib.util

const val WVMANAGER_WEB_TYPE_URL = 0x01        //web加载url类型
const val WVMANAGER_WEB_TYPE_LOCAL_HTML = 0x02  //加载本地html文件
const val WVMANAGER_WEB_TYPE_ASSETS_HTML = 0x03   //加载asset静态html文件
const val WVMANAGER_WEB_TYPE_HTML =0x04    //加载传过来的内容
