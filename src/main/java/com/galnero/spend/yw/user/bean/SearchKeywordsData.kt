/*
 * Holds one keyword as an id and a name, both strings.
 */
package com.galnero.spend.yw.user.bean

data class SearchKeywordsData(
    val id: String,
    val name: String
)
