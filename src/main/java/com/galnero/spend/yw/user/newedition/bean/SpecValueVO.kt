/*
 * Pairs a title and a list of value strings with the currently selected string.
 */
package com.galnero.spend.yw.user.newedition.bean

data class SpecValueVO(
    val currentSelected: String,
    val list: List<String>,
    val title: String
)
