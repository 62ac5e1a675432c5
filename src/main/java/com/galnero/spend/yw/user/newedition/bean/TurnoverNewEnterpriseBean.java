/*
 * Holds one enterprise onboarding record as a flat set of String and int fields, and lets it be
 * passed between Android components as a Parcel. A caller creates it with only userId, fills the
 * remaining fields through setters, and reads them back through getters. No setter validates its
 * value or checks it against other fields. writeToParcel writes every field in one fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence. The
 * two lists must therefore stay aligned field by field and type by type, or every later value
 * lands in the wrong field.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnoverNewEnterpriseBean implements Parcelable {
    /**
     * Set by the public constructor and written first to the Parcel. It is also read first, so any
     * field added ahead of it must be added ahead of it on both the write and read sides.
     */
    private String userId;

    /**
     * Each *Url field below has a matching *UrlCode field. The class stores both as independent
     * strings, and nothing here keeps a pair consistent, so a caller that changes one must update
     * the other itself.
     */
    private String businessLicenseImgUrl;
    private String businessLicenseImgUrlCode;
    private String enterpriseType;
    private String enterpriseName;
    private String enterpriseShortName;
    private String enterpriseProvince;
    private String enterpriseCity;
    private String enterpriseArea;
    private String enterpriseAddress;
    private String licenseCode;
    private String licenseStartDate;
    /**
     * Defaults to 0 when never set. It travels as an int between two strings, licenseStartDate and
     * licenseEndDate, so its type and position in the Parcel sequence both matter.
     */
    private int licenseLimit;
    private String licenseEndDate;

    private String idCardFrontUrl;
    private String idCardFrontUrlCode;
    private String idCardReverseUrl;
    private String idCardReverseUrlCode;
    private String personName;
    private String idCardCode;
    private String idCardStartDate;
    /**
     * Like licenseLimit, it is an int that defaults to 0 and is parcelled between two date
     * strings, idCardStartDate and idCardEndDate.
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
     * bankId and bankBranchId are ints that default to 0, stored alongside bankName and
     * bankBranchName. No code here keeps an id and its name in agreement.
     */
    private int bankId;
    private String bankProvince;
    private String bankCity;
    private String bankArea;
    private String bankBranchName;
    private int bankBranchId;
    private String bankCardCode;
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

    /**
     * messagePhone and email are the last two values in the Parcel sequence. A new field appended
     * after email in both writeToParcel and the Parcel constructor leaves every existing position
     * unchanged.
     */
    private String messagePhone;
    private String email;

    /**
     * Only userId is set, so every other String field starts as null and every int starts as 0.
     * Parcel.writeString accepts null and readString returns it as null, so a partly filled bean
     * survives a round trip with its nulls intact.
     */
    public TurnoverNewEnterpriseBean(String userId) {
        this.userId = userId;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. For example, the writer emits
     * licenseStartDate as a string, licenseLimit as an int, then licenseEndDate as a string. If
     * this constructor read licenseEndDate before licenseLimit, it would decode the stored int as
     * string data, and every field after that point would be shifted. It is protected, so outside
     * the package and subclasses, instances are rebuilt from a Parcel only through CREATOR.
     */
    protected TurnoverNewEnterpriseBean(Parcel in) {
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
        // readInt must line up with the writeInt of licenseLimit in writeToParcel. Reading a
        // string here instead would consume the int slot and misalign everything that follows.
        licenseLimit = in.readInt();
        licenseEndDate = in.readString();
        idCardFrontUrl = in.readString();
        idCardFrontUrlCode = in.readString();
        idCardReverseUrl = in.readString();
        idCardReverseUrlCode = in.readString();
        personName = in.readString();
        idCardCode = in.readString();
        idCardStartDate = in.readString();
        // Second int in the sequence. It matches the writeInt of idCardLimit, which sits between
        // the writes of idCardStartDate and idCardEndDate.
        idCardLimit = in.readInt();
        idCardEndDate = in.readString();
        personPhone = in.readString();
        bankCardFrontUrl = in.readString();
        bankCardFrontUrlCode = in.readString();
        bankCardReverseUrl = in.readString();
        bankCardReverseUrlCode = in.readString();
        bankName = in.readString();
        // bankId is read as an int between bankName and bankProvince. bankBranchId, five reads
        // later, is the only other int in this group.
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
        // Last read. It must match the last write in writeToParcel, so both methods end on the
        // same field.
        email = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR when unparcelling, so it must stay public,
     * static, final and keep this name. It hands each Parcel to the protected constructor.
     */
    public static final Creator<TurnoverNewEnterpriseBean> CREATOR = new Creator<TurnoverNewEnterpriseBean>() {
        @Override
        public TurnoverNewEnterpriseBean createFromParcel(Parcel in) {
            return new TurnoverNewEnterpriseBean(in);
        }

        @Override
        public TurnoverNewEnterpriseBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel machinery
            // fills it when reading a typed array of these beans.
            return new TurnoverNewEnterpriseBean[size];
        }
    };

    /**
     * This and every accessor below simply read or assign one field. None validates, copies or
     * null-checks, so callers get back exactly the reference or int they stored.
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

    public int getLicenseLimit() {
        return licenseLimit;
    }

    /**
     * Any int is stored as given, including zero or a negative value. Nothing here links it to
     * licenseStartDate or licenseEndDate.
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
     * Stored as given with no range check. Nothing ties it to idCardStartDate or idCardEndDate.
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

    public int getBankId() {
        return bankId;
    }

    /**
     * Stored without any check against bankName. A caller that changes one should set the other to
     * match.
     */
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

    public int getBankBranchId() {
        return bankBranchId;
    }

    /**
     * Stored without any check against bankBranchName, with the same caveat as bankId.
     */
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

    public String getMessagePhone() {
        return messagePhone;
    }

    public void setMessagePhone(String messagePhone) {
        this.messagePhone = messagePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String or an int, so no file descriptor is carried
        // and the CONTENTS_FILE_DESCRIPTOR bit does not apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written first because the Parcel constructor reads userId first.
        parcel.writeString(userId);
        parcel.writeString(businessLicenseImgUrl);
        parcel.writeString(businessLicenseImgUrlCode);
        parcel.writeString(enterpriseType);
        parcel.writeString(enterpriseName);
        parcel.writeString(enterpriseShortName);
        parcel.writeString(enterpriseProvince);
        parcel.writeString(enterpriseCity);
        parcel.writeString(enterpriseArea);
        parcel.writeString(enterpriseAddress);
        parcel.writeString(licenseCode);
        parcel.writeString(licenseStartDate);
        // One of four writeInt calls; idCardLimit, bankId and bankBranchId are the others. Each
        // must stay paired with a readInt at the same position in the constructor.
        parcel.writeInt(licenseLimit);
        parcel.writeString(licenseEndDate);
        parcel.writeString(idCardFrontUrl);
        parcel.writeString(idCardFrontUrlCode);
        parcel.writeString(idCardReverseUrl);
        parcel.writeString(idCardReverseUrlCode);
        parcel.writeString(personName);
        parcel.writeString(idCardCode);
        parcel.writeString(idCardStartDate);
        parcel.writeInt(idCardLimit);
        parcel.writeString(idCardEndDate);
        parcel.writeString(personPhone);
        parcel.writeString(bankCardFrontUrl);
        parcel.writeString(bankCardFrontUrlCode);
        parcel.writeString(bankCardReverseUrl);
        parcel.writeString(bankCardReverseUrlCode);
        parcel.writeString(bankName);
        parcel.writeInt(bankId);
        parcel.writeString(bankProvince);
        parcel.writeString(bankCity);
        parcel.writeString(bankArea);
        parcel.writeString(bankBranchName);
        // bankBranchId goes as an int between the bankBranchName and bankCardCode strings,
        // matching the readInt at the same position when reading.
        parcel.writeInt(bankBranchId);
        parcel.writeString(bankCardCode);
        parcel.writeString(bankIdCardType);
        parcel.writeString(bankIdCardCode);
        parcel.writeString(bankPhone);
        parcel.writeString(agreementPageUrl);
        parcel.writeString(agreementPageUrlCode);
        parcel.writeString(personAndIdCardUrl);
        parcel.writeString(personAndIdCardUrlCode);
        parcel.writeString(licenceOpeningAccountsUrl);
        parcel.writeString(licenceOpeningAccountsUrlCode);
        parcel.writeString(doorHeadUrl);
        parcel.writeString(doorHeadUrlCode);
        parcel.writeString(environmentOneUrl);
        parcel.writeString(environmentOneUrlCode);
        parcel.writeString(environmentTwoUrl);
        parcel.writeString(environmentTwoUrlCode);
        parcel.writeString(messagePhone);
        // Final write of the layout. A new field added after this line must also be read after
        // email at the end of the Parcel constructor.
        parcel.writeString(email);
    }
}
