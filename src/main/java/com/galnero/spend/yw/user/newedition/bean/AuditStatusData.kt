/*
 * Holds one store's registration and review record: address and coordinates, license and
 * legal-person identity details, opening hours, image URLs, and a status with a reject reason. It
 * implements Serializable, so the whole record can be written out as one object.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * Every property is a non-null String or Int, which keeps Java serialization working. Equality,
 * hashCode and copy cover all the constructor properties.
 */
data class AuditStatusData(
    val address: String,
    val area: String,
    val authorizationFileUrl: String,
    val brief: String,
    val businessTypeId: String,
    val businessTypeName: String,
    val bussinessLicenseImgUrl: String,
    val bussinessLicenseNo: String,
    val city: String,
    val closeTime: String,
    val createTime: String,
    val distance: Int,
    val hotValue: Int,
    val id: String,
    val isLegal: Int,
    val latitude: String,
    val legalPersonIdcardImgUrls: String,
    val legalPersonIdcardNo: String,
    val legalPersonName: String,
    val legalUserId: String,
    val logo: String,
    val longitude: String,
    val openTime: String,
    val orderNum: Int,
    val province: String,
    val recommendName: String,
    val recommendStatus: Int,
    val registerSourceType: Int,
    val status: Int,
    val storeFlags: String,
    val storeImageImgUrls: String,
    val storeName: String,
    val storePhone: String,
    val storeRecommendImgJson: String,
    val userId: String,
    val rejectReason: String,
    val noticePhone:String,
    val type:Int
) : Serializable
