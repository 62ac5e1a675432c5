/*
 * Immutable advertisement record holding five image URLs, a position, a status and start, end and
 * audit times as text.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * Subclasses BannerParentBean, so instances fit wherever that type is expected.
 */
data class LuckyBuyAdvertisingData(
    val adImage2Url: String,
    val adImage3Url: String,
    val adImage4Url: String,
    val adImage5Url: String,
    val adImageUrl: String,
    val adPosition: Int,
    val adStatus: Int,
    val comment: String,
    val createTime: String,
    val endTime: String,
    val id: String,
    val startTime: String,
    val updateTime: String
) : BannerParentBean()
