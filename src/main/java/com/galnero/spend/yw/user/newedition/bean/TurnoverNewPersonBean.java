/*
 * Collects one applicant's onboarding details in a single Android Parcelable: business licence,
 * legal person identity, bank account, store photos and contact details. Each photo is kept as a
 * URL string beside a companion string with the same name plus "Code". Only the user ID is set at
 * construction, and screens fill in the rest through plain setters that neither check nor convert
 * values. To send the object between components, writeToParcel flattens all 51 fields in a fixed
 * order. CREATOR rebuilds it through the protected Parcel constructor, which reads them back in
 * that same order.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable holder with no equals, hashCode or toString of its own, so two instances with equal
 * field values still compare as different objects, and a parcel round trip yields a new instance,
 * not the same one.
 */
public class TurnoverNewPersonBean implements Parcelable {
    /**
     * Android finds this public static field by name whenever it unparcels the type, for example
     * from an Intent extra or a Bundle. Renaming it or making it non-static stops the class from
     * being read back.
     */
    public static final Creator<TurnoverNewPersonBean> CREATOR = new Creator<TurnoverNewPersonBean>() {
        @Override
        public TurnoverNewPersonBean createFromParcel(Parcel in) {
            // Hands the whole parcel to the protected constructor, which reads every field in the
            // order writeToParcel wrote them.
            return new TurnoverNewPersonBean(in);
        }

        @Override
        public TurnoverNewPersonBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. The framework
            // fills them itself when it unparcels a typed array of these beans.
            return new TurnoverNewPersonBean[size];
        }
    };
    // 用户ID
    private String userId;
    // 营业执照照片
    private String businessLicenseImgUrl;
    /**
     * Each "…UrlCode" field sits beside an image URL and is parcelled right after it. No code here
     * keeps the pair consistent, so callers must set both together.
     */
    private String businessLicenseImgUrlCode;
    // 企业类型
    private String enterpriseType;
    // 企业/个体/组织名称
    private String enterpriseName;
    // 企业/个体/组织简称
    private String enterpriseShortName;
    // 经营地址（省）
    private String enterpriseProvince;
    /**
     * City and district of the business address follow the province and are also plain strings
     * with no format rule here.
     */
    private String enterpriseCity;
    private String enterpriseArea;
    // 经营详细地址
    private String enterpriseAddress;
    // 营业执照号
    private String licenseCode;
    //营业执照有效期起始日期
    private String licenseStartDate;
    // 营业执照有效限制
    private int licenseLimit;
    // 营业执照有效期结束日期
    private String licenseEndDate;
    // 法人身份证正面照
    private String idCardFrontUrl;
    /**
     * The companion strings for both ID-card photos are written straight after their URL fields.
     */
    private String idCardFrontUrlCode;
    // 法人身份证反面照
    private String idCardReverseUrl;
    private String idCardReverseUrlCode;
    // 法人姓名
    private String personName;
    // 法人身份证号
    private String idCardCode;
    // 法人身份证有效期起始日期
    private String idCardStartDate;
    // 法人身份证有效限制
    private int idCardLimit;
    // 法人身份证有效期结束日期
    private String idCardEndDate;
    // 手机号码
    private String personPhone;
    // 银行卡正面照
    private String bankCardFrontUrl;
    /**
     * Bank-card photos follow the same URL-then-code pattern as the licence and ID-card images.
     */
    private String bankCardFrontUrlCode;
    // 银行卡反面照
    private String bankCardReverseUrl;
    private String bankCardReverseUrlCode;
    // 开户银行
    private String bankName;
    // 开户银行编码
    private int bankId;
    // 开户支行 省
    private String bankProvince;
    // 开户支行 市
    private String bankCity;
    // 开户支行 区
    private String bankArea;
    // 银行支行名称
    private String bankBranchName;
    // 银行支行编码
    private int bankBranchId;
    // 开户银行卡号
    private String bankCardCode;
    // 银行预留身份证类型
    private String bankIdCardType;
    // 银行预留身份证号
    private String bankIdCardCode;
    // 银行预留手机号
    private String bankPhone;
    // 协议页
    private String agreementPageUrl;
    /**
     * The agreement page, handheld-ID photo, shop-front photo and both interior photos each carry
     * a URL and a code, five pairs in all.
     */
    private String agreementPageUrlCode;
    // 法人持身份证正面照
    private String personAndIdCardUrl;
    private String personAndIdCardUrlCode;
    // 门头照
    private String doorHeadUrl;
    private String doorHeadUrlCode;
    // 店内环境照1
    private String environmentOneUrl;
    private String environmentOneUrlCode;
    // 店内环境照2
    private String environmentTwoUrl;
    private String environmentTwoUrlCode;
    // 接收通知的手机号
    private String messagePhone;
    // 接收通知的邮箱
    private String email;

    /**
     * Sets only the user ID. Every other String starts as null and every int (licenseLimit,
     * idCardLimit, bankId, bankBranchId) starts as 0, so code that reads this object must treat 0
     * as "not yet chosen".
     */
    public TurnoverNewPersonBean(String userId) {
        this.userId = userId;
    }

    /**
     * Reads by position only, as a Parcel holds no field names. Of the 51 entries, 47 are strings
     * and 4 are ints, at positions 13, 22, 30 and 35. Adding, removing or reordering a field here
     * without the same change in writeToParcel shifts every later value. For example, an extra
     * string before licenseLimit makes the 13th read an int taken from string data.
     */
    protected TurnoverNewPersonBean(Parcel in) {
        userId = in.readString();
        businessLicenseImgUrl = in.readString();
        businessLicenseImgUrlCode = in.readString();
        enterpriseType = in.readString();
        enterpriseName = in.readString();
        enterpriseShortName = in.readString();
        enterpriseProvince = in.readString();
        enterpriseCity = in.readString();
        enterpriseArea = in.readString();
        enterpriseAddress = in.readString();
        licenseCode = in.readString();
        licenseStartDate = in.readString();
        // Position 13, the first of the four ints. A licence limit that was never set travels as
        // 0.
        licenseLimit = in.readInt();
        licenseEndDate = in.readString();
        idCardFrontUrl = in.readString();
        idCardFrontUrlCode = in.readString();
        idCardReverseUrl = in.readString();
        idCardReverseUrlCode = in.readString();
        personName = in.readString();
        idCardCode = in.readString();
        idCardStartDate = in.readString();
        // Position 22, read as an int just like licenseLimit.
        idCardLimit = in.readInt();
        idCardEndDate = in.readString();
        personPhone = in.readString();
        bankCardFrontUrl = in.readString();
        bankCardFrontUrlCode = in.readString();
        bankCardReverseUrl = in.readString();
        bankCardReverseUrlCode = in.readString();
        bankName = in.readString();
        // Position 30. bankId is an int, while bankName next to it is a String, so the read type
        // must change between these two lines.
        bankId = in.readInt();
        bankProvince = in.readString();
        bankCity = in.readString();
        bankArea = in.readString();
        bankBranchName = in.readString();
        // Position 35, the last int. Every remaining entry through email is a String.
        bankBranchId = in.readInt();
        bankCardCode = in.readString();
        bankIdCardType = in.readString();
        bankIdCardCode = in.readString();
        bankPhone = in.readString();
        agreementPageUrl = in.readString();
        agreementPageUrlCode = in.readString();
        personAndIdCardUrl = in.readString();
        personAndIdCardUrlCode = in.readString();
        doorHeadUrl = in.readString();
        doorHeadUrlCode = in.readString();
        environmentOneUrl = in.readString();
        environmentOneUrlCode = in.readString();
        environmentTwoUrl = in.readString();
        environmentTwoUrlCode = in.readString();
        messagePhone = in.readString();
        // Entry 51 and the last one. After it the parcel holds nothing more from this object.
        email = in.readString();
    }

    /**
     * Returns 0 because every field is a String or int, and none is a file descriptor, so no
     * special parcel flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(businessLicenseImgUrl);
        dest.writeString(businessLicenseImgUrlCode);
        dest.writeString(enterpriseType);
        dest.writeString(enterpriseName);
        dest.writeString(enterpriseShortName);
        dest.writeString(enterpriseProvince);
        dest.writeString(enterpriseCity);
        dest.writeString(enterpriseArea);
        dest.writeString(enterpriseAddress);
        dest.writeString(licenseCode);
        dest.writeString(licenseStartDate);
        // Must stay writeInt to match readInt at the same position. Switching it to a String on
        // one side only breaks decoding of all later fields.
        dest.writeInt(licenseLimit);
        dest.writeString(licenseEndDate);
        dest.writeString(idCardFrontUrl);
        dest.writeString(idCardFrontUrlCode);
        dest.writeString(idCardReverseUrl);
        dest.writeString(idCardReverseUrlCode);
        dest.writeString(personName);
        dest.writeString(idCardCode);
        dest.writeString(idCardStartDate);
        dest.writeInt(idCardLimit);
        dest.writeString(idCardEndDate);
        dest.writeString(personPhone);
        dest.writeString(bankCardFrontUrl);
        dest.writeString(bankCardFrontUrlCode);
        dest.writeString(bankCardReverseUrl);
        dest.writeString(bankCardReverseUrlCode);
        dest.writeString(bankName);
        dest.writeInt(bankId);
        dest.writeString(bankProvince);
        dest.writeString(bankCity);
        dest.writeString(bankArea);
        dest.writeString(bankBranchName);
        dest.writeInt(bankBranchId);
        dest.writeString(bankCardCode);
        dest.writeString(bankIdCardType);
        dest.writeString(bankIdCardCode);
        dest.writeString(bankPhone);
        dest.writeString(agreementPageUrl);
        dest.writeString(agreementPageUrlCode);
        dest.writeString(personAndIdCardUrl);
        dest.writeString(personAndIdCardUrlCode);
        dest.writeString(doorHeadUrl);
        dest.writeString(doorHeadUrlCode);
        dest.writeString(environmentOneUrl);
        dest.writeString(environmentOneUrlCode);
        dest.writeString(environmentTwoUrl);
        dest.writeString(environmentTwoUrlCode);
        dest.writeString(messagePhone);
        // Must remain the final write to mirror the final read of email.
        dest.writeString(email);
    }

    /**
     * Holds whatever the constructor or setter last stored, with no null check. The constructor
     * accepts null and passes it on as it is.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
        this.businessLicenseImgUrl = businessLicenseImgUrl;
    }

    public String getBusinessLicenseImgUrlCode() {
        return businessLicenseImgUrlCode;
    }

    public void setBusinessLicenseImgUrlCode(String businessLicenseImgUrlCode) {
        this.businessLicenseImgUrlCode = businessLicenseImgUrlCode;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseShortName() {
        return enterpriseShortName;
    }

    public void setEnterpriseShortName(String enterpriseShortName) {
        this.enterpriseShortName = enterpriseShortName;
    }

    public String getEnterpriseProvince() {
        return enterpriseProvince;
    }

    public void setEnterpriseProvince(String enterpriseProvince) {
        this.enterpriseProvince = enterpriseProvince;
    }

    public String getEnterpriseCity() {
        return enterpriseCity;
    }

    public void setEnterpriseCity(String enterpriseCity) {
        this.enterpriseCity = enterpriseCity;
    }

    public String getEnterpriseArea() {
        return enterpriseArea;
    }

    public void setEnterpriseArea(String enterpriseArea) {
        this.enterpriseArea = enterpriseArea;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    /**
     * Returns 0 until setLicenseLimit is called. The value is copied as it is, with no range
     * check, so any int the caller stored comes back unchanged.
     */
    public int getLicenseLimit() {
        return licenseLimit;
    }

    /**
     * Stores the raw int. licenseEndDate is a separate String, and nothing here derives one from
     * the other or keeps them in step.
     */
    public void setLicenseLimit(int licenseLimit) {
        this.licenseLimit = licenseLimit;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardFrontUrlCode() {
        return idCardFrontUrlCode;
    }

    public void setIdCardFrontUrlCode(String idCardFrontUrlCode) {
        this.idCardFrontUrlCode = idCardFrontUrlCode;
    }

    public String getIdCardReverseUrl() {
        return idCardReverseUrl;
    }

    public void setIdCardReverseUrl(String idCardReverseUrl) {
        this.idCardReverseUrl = idCardReverseUrl;
    }

    public String getIdCardReverseUrlCode() {
        return idCardReverseUrlCode;
    }

    public void setIdCardReverseUrlCode(String idCardReverseUrlCode) {
        this.idCardReverseUrlCode = idCardReverseUrlCode;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
    }

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public int getIdCardLimit() {
        return idCardLimit;
    }

    /**
     * Sets the ID-card limit independently of idCardStartDate and idCardEndDate, which are
     * free-form strings set by their own setters.
     */
    public void setIdCardLimit(int idCardLimit) {
        this.idCardLimit = idCardLimit;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    public void setIdCardEndDate(String idCardEndDate) {
        this.idCardEndDate = idCardEndDate;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getBankCardFrontUrl() {
        return bankCardFrontUrl;
    }

    public void setBankCardFrontUrl(String bankCardFrontUrl) {
        this.bankCardFrontUrl = bankCardFrontUrl;
    }

    public String getBankCardFrontUrlCode() {
        return bankCardFrontUrlCode;
    }

    public void setBankCardFrontUrlCode(String bankCardFrontUrlCode) {
        this.bankCardFrontUrlCode = bankCardFrontUrlCode;
    }

    public String getBankCardReverseUrl() {
        return bankCardReverseUrl;
    }

    public void setBankCardReverseUrl(String bankCardReverseUrl) {
        this.bankCardReverseUrl = bankCardReverseUrl;
    }

    public String getBankCardReverseUrlCode() {
        return bankCardReverseUrlCode;
    }

    public void setBankCardReverseUrlCode(String bankCardReverseUrlCode) {
        this.bankCardReverseUrlCode = bankCardReverseUrlCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * bankId is an int beside the String bankName. Both are kept separately, so updating one
     * leaves the other as it was.
     */
    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * Stays 0 until a branch is set. The branch name lives in the separate String bankBranchName.
     */
    public int getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(int bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public void setBankCardCode(String bankCardCode) {
        this.bankCardCode = bankCardCode;
    }

    public String getBankIdCardType() {
        return bankIdCardType;
    }

    /**
     * Stores the ID type as given. No list of allowed values is enforced in this class.
     */
    public void setBankIdCardType(String bankIdCardType) {
        this.bankIdCardType = bankIdCardType;
    }

    public String getBankIdCardCode() {
        return bankIdCardCode;
    }

    public void setBankIdCardCode(String bankIdCardCode) {
        this.bankIdCardCode = bankIdCardCode;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getAgreementPageUrl() {
        return agreementPageUrl;
    }

    public void setAgreementPageUrl(String agreementPageUrl) {
        this.agreementPageUrl = agreementPageUrl;
    }

    public String getAgreementPageUrlCode() {
        return agreementPageUrlCode;
    }

    public void setAgreementPageUrlCode(String agreementPageUrlCode) {
        this.agreementPageUrlCode = agreementPageUrlCode;
    }

    public String getPersonAndIdCardUrl() {
        return personAndIdCardUrl;
    }

    public void setPersonAndIdCardUrl(String personAndIdCardUrl) {
        this.personAndIdCardUrl = personAndIdCardUrl;
    }

    public String getPersonAndIdCardUrlCode() {
        return personAndIdCardUrlCode;
    }

    public void setPersonAndIdCardUrlCode(String personAndIdCardUrlCode) {
        this.personAndIdCardUrlCode = personAndIdCardUrlCode;
    }

    public String getDoorHeadUrl() {
        return doorHeadUrl;
    }

    public void setDoorHeadUrl(String doorHeadUrl) {
        this.doorHeadUrl = doorHeadUrl;
    }

    public String getDoorHeadUrlCode() {
        return doorHeadUrlCode;
    }

    public void setDoorHeadUrlCode(String doorHeadUrlCode) {
        this.doorHeadUrlCode = doorHeadUrlCode;
    }

    public String getEnvironmentOneUrl() {
        return environmentOneUrl;
    }

    public void setEnvironmentOneUrl(String environmentOneUrl) {
        this.environmentOneUrl = environmentOneUrl;
    }

    public String getEnvironmentOneUrlCode() {
        return environmentOneUrlCode;
    }

    public void setEnvironmentOneUrlCode(String environmentOneUrlCode) {
        this.environmentOneUrlCode = environmentOneUrlCode;
    }

    public String getEnvironmentTwoUrl() {
        return environmentTwoUrl;
    }

    public void setEnvironmentTwoUrl(String environmentTwoUrl) {
        this.environmentTwoUrl = environmentTwoUrl;
    }

    public String getEnvironmentTwoUrlCode() {
        return environmentTwoUrlCode;
    }

    public void setEnvironmentTwoUrlCode(String environmentTwoUrlCode) {
        this.environmentTwoUrlCode = environmentTwoUrlCode;
    }

    public String getMessagePhone() {
        return messagePhone;
    }

    public void setMessagePhone(String messagePhone) {
        this.messagePhone = messagePhone;
    }

    /**
     * Returns the notification e-mail exactly as stored, with no format check.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Last setter. Like every other one, it overwrites the field directly, so the last caller's
     * value wins.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
