/*
 * Holds the data collected for a small-enterprise registration and carries it between Android
 * components as a Parcelable. That data covers the user id, business licence details, the
 * operating address, the handling person's ID card, bank account and branch, strings named as
 * image URLs each paired with a code string, and contact phones and email. Callers build it with
 * only a user id, fill the rest through setters, and can then put it in an Intent or Bundle. The
 * receiving side rebuilds it through CREATOR, which calls the Parcel constructor. That constructor
 * and writeToParcel share one fixed field order, and that order is the whole wire format, so the
 * two lists must always change together.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain mutable holder: no field is validated, trimmed or checked for null, and each setter
 * touches only its own field, so an instance is only as complete as its callers have made it.
 * Nothing is synchronized, so sharing one instance across threads needs outside locking.
 */
public class TurnoverNewSmallEnterpriseBean implements Parcelable {

    /**
     * userId : string # 用户id
     * businessLicenseImgUrl : string # 营业执照 照片
     * businessLicenseImgUrlCode : string # 营业执照 照片 身份 Code
     * enterpriseType : string # 企业类型
     * enterpriseName : string # 企业名称
     * enterpriseShortName : string # 企业短名称
     * <p>
     * enterpriseCity : string # 经营地址城市
     * enterpriseArea : string # 经营地址 区县
     * enterpriseAddress : string # 企业经营地址
     * licenseCode : string # 营业执照编码
     * licenseStartDate : string # 营业执照开始时间
     * licenseLimit : int # 营业执照期限
     * licenseEndDate : string # 营业执照结束日期
     * <p>
     * idCardFrontUrl : string # 身份证正面照片
     * idCardFrontUrlCode : string # 身份证正面照片Code
     * idCardReverseUrl : string # 身份证反面照片
     * idCardReverseUrlCode : string # 身份证反面照片Code
     * <p>
     * idCardCode : string # 身份证号码
     * idCardStartDate : string # 身份证开始时间
     * idCardLimit : int # 身份证期限
     * idCardEndDate : string # 身份证结束时间
     * personPhone : string # 经办人手机号码
     * bankCardFrontUrl : string # 银行卡正面照
     * bankCardFrontUrlCode : string # 银行卡正面照Code
     * bankCardReverseUrl : string # 银行卡反面照
     * bankCardReverseUrlCode : string # 银行卡反面照Code
     * bankIdCardType : string # 开户行属性
     * bankPhone : string # 银行预留手机号
     * <p>
     * agreementPageUrl : string # 签署《协议书》页面照
     * agreementPageUrlCode : string  # 签署《协议书》页面照Code
     * personAndIdCardUrl : string # 人员和身份证件合影
     * personAndIdCardUrlCode : string # 人员和身份证件合影Code
     * licenceOpeningAccountsUrl : string # 营业执照和开户许可证合影
     * licenceOpeningAccountsUrlCode : string # 营业执照和开户许可证合影Code
     * doorHeadUrl : string # 门头照
     * doorHeadUrlCode : string # 门头照Code
     * environmentOneUrl : string # 经营环境1
     * environmentOneUrlCode : string # 经营环境1Code
     * environmentTwoUrl : string # 经营环境2
     * environmentTwoUrlCode : string # 经营环境2Code
     * messagePhone : string # 信息预留手机号
     * <p>
     * <p>
     * bankId : int # 开户行Id
     * bankProvince : string # 开户行地址-省份
     * bankCity : string # 开户行地址-城市
     * bankArea : string # 开户行地址-区县
     * bankBranchName : string  # 开户行 支行名称
     * bankBranchId : int # 开户行 支行Id
     * bankCardCode : string # 银行卡号
     * bankIdCardCode : string # 开户人身份证号
     */

    private String userId;
    /**
     * Each field ending in Url below has a partner ending in UrlCode. The two are set, read and
     * parcelled separately, so keeping a URL and its code in step is left to the caller.
     */
    private String businessLicenseImgUrl;
    private String businessLicenseImgUrlCode;
    private String enterpriseType;
    private String enterpriseName;
    private String enterpriseShortName;
    private String enterpriseProvince;//经营地址省份
    private String enterpriseCity;
    private String enterpriseArea;
    private String enterpriseAddress;
    private String licenseCode;
    private String licenseStartDate;
    /**
     * Unlike the date strings around it, this is an int, so an unset limit reads back as 0 rather
     * than null; code that checks whether it was filled in must test for 0 here.
     */
    private int licenseLimit;
    private String licenseEndDate;
    private String idCardFrontUrl;
    private String idCardFrontUrlCode;
    private String idCardReverseUrl;
    private String idCardReverseUrlCode;
    private String personName;//经办人名字
    private String idCardCode;
    private String idCardStartDate;
    /**
     * Gets the same int treatment as licenseLimit: 0 when never set, and it travels through
     * writeInt/readInt rather than writeString/readString.
     */
    private int idCardLimit;
    private String idCardEndDate;
    private String personPhone;
    private String bankCardFrontUrl;
    private String bankCardFrontUrlCode;
    private String bankCardReverseUrl;
    private String bankCardReverseUrlCode;
    private String bankName;


    /**
     * bankId and bankBranchId are ints too, so 0 is what an unselected bank or branch looks like
     * after a round trip. The names bankName and bankBranchName are separate strings, and nothing
     * here keeps them consistent with the ids.
     */
    private int bankId;
    private String bankProvince;
    private String bankCity;
    private String bankArea;
    private String bankBranchName;
    private int bankBranchId;
    private String bankCardCode;
    /**
     * The parcel follows this declaration order, with bankIdCardType between bankCardCode and
     * bankIdCardCode, not the order of the field list in the block comment above.
     */
    private String bankIdCardType;
    private String bankIdCardCode;
    private String bankPhone;

    private String agreementPageUrl;
    private String agreementPageUrlCode;
    private String personAndIdCardUrl;
    private String personAndIdCardUrlCode;
    private String licenceOpeningAccountsUrl;
    private String licenceOpeningAccountsUrlCode;
    private String doorHeadUrl;
    private String doorHeadUrlCode;
    private String environmentOneUrl;
    private String environmentOneUrlCode;
    private String environmentTwoUrl;
    private String environmentTwoUrlCode;
    private String messagePhone;
    /**
     * This is the last value in the parcel format, so a new field appended after it must also be
     * written last in writeToParcel and read last in the Parcel constructor.
     */
    private String email;

    /**
     * This is the only way to create an instance outside unparcelling. It sets userId and leaves
     * every other String null and every int 0 until a setter runs. Example: new
     * TurnoverNewSmallEnterpriseBean("u1") written and read back gives userId "u1", enterpriseName
     * null and licenseLimit 0.
     */
    public TurnoverNewSmallEnterpriseBean(String userId) {
        this.userId = userId;
    }

    /**
     * Rebuilds an instance by reading values positionally, in exactly the order writeToParcel
     * wrote them, because a Parcel stores no field names. Strings and ints use different calls, so
     * swapping the reads of licenseLimit and licenseEndDate would make readInt consume string data
     * and shift every later field onto the wrong value. A null written by writeString comes back
     * as null here.
     */
    protected TurnoverNewSmallEnterpriseBean(Parcel in) {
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
        // This readInt pairs with the writeInt of licenseLimit; at every position the read type
        // must match the written type.
        licenseLimit = in.readInt();
        licenseEndDate = in.readString();
        idCardFrontUrl = in.readString();
        idCardFrontUrlCode = in.readString();
        idCardReverseUrl = in.readString();
        idCardReverseUrlCode = in.readString();
        personName = in.readString();
        idCardCode = in.readString();
        idCardStartDate = in.readString();
        idCardLimit = in.readInt();
        idCardEndDate = in.readString();
        personPhone = in.readString();
        bankCardFrontUrl = in.readString();
        bankCardFrontUrlCode = in.readString();
        bankCardReverseUrl = in.readString();
        bankCardReverseUrlCode = in.readString();
        bankName = in.readString();
        // bankId is read as an int between the bankName and bankProvince strings, mirroring the
        // writes.
        bankId = in.readInt();
        bankProvince = in.readString();
        bankCity = in.readString();
        bankArea = in.readString();
        bankBranchName = in.readString();
        bankBranchId = in.readInt();
        bankCardCode = in.readString();
        bankIdCardType = in.readString();
        bankIdCardCode = in.readString();
        bankPhone = in.readString();
        agreementPageUrl = in.readString();
        agreementPageUrlCode = in.readString();
        personAndIdCardUrl = in.readString();
        personAndIdCardUrlCode = in.readString();
        licenceOpeningAccountsUrl = in.readString();
        licenceOpeningAccountsUrlCode = in.readString();
        doorHeadUrl = in.readString();
        doorHeadUrlCode = in.readString();
        environmentOneUrl = in.readString();
        environmentOneUrlCode = in.readString();
        environmentTwoUrl = in.readString();
        environmentTwoUrlCode = in.readString();
        messagePhone = in.readString();
        // email is read last because it is written last. Reading stops here and leaves the parcel
        // positioned just after this object for whatever reads next.
        email = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Creator<TurnoverNewSmallEnterpriseBean> CREATOR = new Creator<TurnoverNewSmallEnterpriseBean>() {
        @Override
        public TurnoverNewSmallEnterpriseBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position
            // onward.
            return new TurnoverNewSmallEnterpriseBean(in);
        }

        @Override
        public TurnoverNewSmallEnterpriseBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots when it unparcels arrays of this type.
            return new TurnoverNewSmallEnterpriseBean[size];
        }
    };

    /**
     * The getters and setters below pass values straight through with no validation and no side
     * effects on other fields.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Can replace the id given to the constructor; null is accepted and is parcelled and restored
     * as null.
     */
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
     * Returns 0 if setLicenseLimit was never called, since int fields start at 0.
     */
    public int getLicenseLimit() {
        return licenseLimit;
    }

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

    /**
     * personName is written between the ID card images and idCardCode, so moving it means moving
     * both the write and the read.
     */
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

    /**
     * bankName is independent of bankId; setting one leaves the other unchanged.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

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
     * Returns 0 when no branch id was set, the same as any unset int here.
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

    /**
     * The image-and-code pairs from here on are parcelled after all the bank fields, in the order
     * they are declared.
     */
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

    public String getLicenceOpeningAccountsUrl() {
        return licenceOpeningAccountsUrl;
    }

    public void setLicenceOpeningAccountsUrl(String licenceOpeningAccountsUrl) {
        this.licenceOpeningAccountsUrl = licenceOpeningAccountsUrl;
    }

    public String getLicenceOpeningAccountsUrlCode() {
        return licenceOpeningAccountsUrlCode;
    }

    public void setLicenceOpeningAccountsUrlCode(String licenceOpeningAccountsUrlCode) {
        this.licenceOpeningAccountsUrlCode = licenceOpeningAccountsUrlCode;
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

    /**
     * messagePhone, personPhone and bankPhone are three independent strings; setting one does not
     * fill in the others.
     */
    public String getMessagePhone() {
        return messagePhone;
    }

    public void setMessagePhone(String messagePhone) {
        this.messagePhone = messagePhone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Accepts any string, including null, which writeToParcel passes on as null.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Writes each field with one call, in declaration order. The flags argument is not consulted,
     * so the output is the same for any flags value. Strings go through writeString and the four
     * int fields through writeInt, which sets the layout the Parcel constructor expects.
     */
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
        // This writeInt must stay paired with the readInt at the same position in the Parcel
        // constructor, or every later value is read from the wrong bytes.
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
        // bankId is written as an int between bankName and bankProvince, matching the read order.
        dest.writeInt(bankId);
        dest.writeString(bankProvince);
        dest.writeString(bankCity);
        dest.writeString(bankArea);
        dest.writeString(bankBranchName);
        // bankBranchId is the last int in the layout; the rest of the writes are all strings.
        dest.writeInt(bankBranchId);
        dest.writeString(bankCardCode);
        dest.writeString(bankIdCardType);
        dest.writeString(bankIdCardCode);
        dest.writeString(bankPhone);
        dest.writeString(agreementPageUrl);
        dest.writeString(agreementPageUrlCode);
        dest.writeString(personAndIdCardUrl);
        dest.writeString(personAndIdCardUrlCode);
        dest.writeString(licenceOpeningAccountsUrl);
        dest.writeString(licenceOpeningAccountsUrlCode);
        dest.writeString(doorHeadUrl);
        dest.writeString(doorHeadUrlCode);
        dest.writeString(environmentOneUrl);
        dest.writeString(environmentOneUrlCode);
        dest.writeString(environmentTwoUrl);
        dest.writeString(environmentTwoUrlCode);
        dest.writeString(messagePhone);
        // Final write, which must mirror the final read of email in the Parcel constructor.
        dest.writeString(email);
    }

    /**
     * Returns 0 because only Strings and ints are written and none of them is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
