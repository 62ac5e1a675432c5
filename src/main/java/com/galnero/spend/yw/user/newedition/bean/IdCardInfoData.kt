/*
 * Holds ID card fields plus front and reverse image URLs; it is Serializable and every field is
 * mutable.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

data class IdCardInfoData(
    var address: String,
    var name: String,
    var code: String,
    var sex: String,
    var nation: String,
    var issue: String,
    var issueDate: String,
    var expiryDate: String,
    var frontImgUrl: String,
    var reverseImgUrl: String
) : Serializable
