/*
 * Holds one record of bank-account, identity-document, corporate and operator details as a flat
 * value with no behaviour of its own; each field is a read-only constructor property, so changes
 * mean building a new instance, such as through copy.
 */
package com.galnero.spend.yw.user.newedition.bean

/**
 * Equality, hashing and copy cover all 32 properties, so records differing only in createTime
 * compare unequal. bankType and bindType are typed Any, so callers must check their runtime type
 * before use.
 */
data class CheckoutData(
        val banCustNo: String,
        val bankAccno: String,
        val bankBusinessSeqNo: String,
        val bankLogoUrl: String,
        val bankName: String,
        val bankType: Any,
        val bindType: Any,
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
