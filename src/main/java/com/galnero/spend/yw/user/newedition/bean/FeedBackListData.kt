/*
 * Pairs a list of feedback items with integer pages and total counts.
 */
package com.galnero.spend.yw.user.newedition.bean

data class FeedBackListData(
    val list: List<FeedbackItemBean>,
    val pages: Int,
    val total: Int
)
