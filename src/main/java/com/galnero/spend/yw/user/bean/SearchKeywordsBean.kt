/*
 * Wraps a list of SearchKeywordsData with a code, message and success flag.
 */
package com.galnero.spend.yw.user.bean

data class SearchKeywordsBean(
    val code: Int,
    val `data`: List<SearchKeywordsData>,
    val msg: String,
    val success: Boolean
)
