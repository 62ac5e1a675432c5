/*
 * Models one feedback record and implements Serializable so Java serialization can write and read
 * it.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * Only solveTime is a var, so only it can be reassigned after construction.
 */
data class FeedbackItemBean(
    val content: String,
    val contentImgUrls: String,
    val createTime: String,
    val id: String,
    val operator: String,
    val solveResult: String,
    val solveStatus: Int,
    var solveTime: String,
    val type:String,
    val userId: String,
    val userPhone: String
): Serializable
