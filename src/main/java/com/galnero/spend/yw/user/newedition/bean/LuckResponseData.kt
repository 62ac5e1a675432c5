/*
 * Carries one URL string and one boolean flag as an immutable value.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckResponseData(
    val url: String,
    val type: Boolean
)
