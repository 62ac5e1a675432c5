/*
 * Holds one immutable record of string and integer values. As a data class it gets value-based
 * equals, hashCode, toString and copy over every constructor property, and implementing
 * Serializable lets instances go through Java serialization.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * None of the thirty-eight properties has a default or is nullable, so each one must be supplied
 * when constructing. Four are Int: bankType, status, userType and expire; all the rest are String.
 */
data class UserAccountInfoData(
    val alwaysLiveHome: String,
    val banCustNo: String,
    val bankAccno: String,
    val bankBusinessSeqNo: String,
    val bankLogoUrl: String,
    val bankName: String,
    val bankType: Int,
    val bindType: String,
    val businessScope: String,
    val cardImgObverse: String,
    val cardImgReverse: String,
    val certificateId: String,
    val certificateType: String,
    val controlShareholder: String,
    val corporateCertExpiry: String,
    val corporateCertImg: String,
    val corporateCertNo: String,
    val corporateName: String,
    val corporatePhone: String,
    val createTime: String,
    val customerCertExpiry: String,
    val customerCertExpiryend: String,
    val customerName: String,
    val id: String,
    val operatorCertExpiry: String,
    val operatorCertNo: String,
    val operatorExpiryend: String,
    val operatorName: String,
    val operatorPhone: String,
    val phoneNo: String,
    val regBusinessSeqNo: String,
    val remark: String,
    val resultDesc: String,
    val status: Int,
    val userId: String,
    val userType: Int,
    val vacctNo: String,
    val expire: Int
) : Serializable
