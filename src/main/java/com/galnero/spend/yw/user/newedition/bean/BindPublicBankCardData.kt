/*
 * Carries one bank-card binding record as plain immutable values: account and bank details, card
 * and certificate image fields, corporate, customer and operator identity data, plus status and
 * result text.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * Every property is non-null with no default, so every field must be supplied when constructing an
 * instance. Equality, hashing, copy and toString cover all properties.
 */
data class BindPublicBankCardData(
    val banCustNo: String,
    val bankAccno: String,
    val bankBusinessSeqNo: String,
    val bankLogoUrl: String,
    val bankName: String,
    val bankType: Int,
    val bindType: String,
    val cardImgObverse: String,
    val cardImgReverse: String,
    val certificateId: String,
    val certificateType: String,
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
    val vacctNo: String
)
