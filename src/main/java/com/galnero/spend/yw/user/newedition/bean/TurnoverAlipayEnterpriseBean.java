/*
 * Holds the details of an enterprise or individual business for an Alipay withdrawal, and carries
 * them between Android components as a Parcelable. Callers build it with the user id only, then
 * fill every other field through setters. writeToParcel and the Parcel constructor then copy all
 * 38 fields in one fixed order. That order is the only thing that ties a written parcel to the
 * object rebuilt from it. The class does no validation: each setter stores its argument as given,
 * and each getter returns the stored value.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付宝企业提现信息
 */

public class TurnoverAlipayEnterpriseBean implements Parcelable {
    /**
     * Android looks for this public static field named CREATOR when it rebuilds the bean from a
     * Parcel, for example from an Intent extra or a Bundle. Renaming or removing it makes
     * unparcelling fail at runtime.
     */
    public static final Creator<TurnoverAlipayEnterpriseBean> CREATOR = new Creator<TurnoverAlipayEnterpriseBean>() {
        @Override
        public TurnoverAlipayEnterpriseBean createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, so the read order is kept in one
            // place.
            return new TurnoverAlipayEnterpriseBean(in);
        }

        @Override
        public TurnoverAlipayEnterpriseBean[] newArray(int size) {
            // Returns an array of the requested length in which every slot is null; the framework
            // fills the slots afterwards.
            return new TurnoverAlipayEnterpriseBean[size];
        }
    };
    /**
     * This is the only field the public constructor sets. The other String fields start as null,
     * and the three numeric fields start as zero.
     */
    private String userId; //用户id
    private String enterpriseType; //企业 或者个体户
    private String businessLicenseImgUrl; //营业执照照片地址
    private String businessLicenseCode; //营业执照社会信用代码
    private String businessLicenseRegister; //营业执照注册号
    private String enterpriseName; //企业名称
    private String enterpriseShortName; //企业简称
    private String enterpriseBusinessTypes; //经营类目
    /**
     * Unlike its neighbours this field has no inline note, but it is parcelled directly after
     * enterpriseBusinessTypes and in the same way.
     */
    private String enterpriseBusinessTypesId;
    private String enterpriseBusinessCertificationCode; //经营资质码
    private String enterpriseBusinessCertification; //营业资质证书名称
    private String enterpriseBusinessCertificationImg; //营业资质证书图片
    private String enterpriseProvince; //省名称
    private String enterpriseProvinceCode; //省代码
    private String enterpriseCity; //市名称
    private String enterpriseCityCode; //市代码
    private String enterpriseArea; //地区名称
    private String enterpriseAreaCode; //地区代码
    private String enterpriseAddress; //详细地址
    /**
     * Primitive double, so an unset coordinate is 0.0 rather than null. Readers cannot tell "not
     * chosen" apart from a real 0.0 value.
     */
    private double mapLongitude; //地图经度
    private double mapLatitude; //地图纬度
    private String mapAddress; //地图标志的地址
    private String idCardFrontUrl; //身份证人像面
    private String idCardReverseUrl; //身份证国徽面
    private String personName; //身份证信息里的姓名
    private String idCardCode; //身份证号码
    private String idCardStartDate; //身份证有效期开始时间
    /**
     * Primitive int with a default of 0 until setIdCardLimit is called. It sits between two String
     * fields in the parcel order.
     */
    private int idCardLimit; //身份证有效期限年
    private String idCardEndDate; //身份证有效期结束时间
    private String idCardHandImg; //手持身份证图片
    private String idCardAddress; //身份证信息里的地址

    private String contactPersonName; //联系人姓名
    private String contactPersonPhone; //联系人电话
    private String enterpriseAlipayAccount; //支付宝账号或者手机号
    /**
     * These last four image fields have no inline notes. They are written last in writeToParcel
     * and read last in the Parcel constructor, in this same order.
     */
    private String doorHeadImg;
    private String operationSiteImgOne;
    private String operationSiteImgTwo;
    private String operationSiteImgThree;

    /**
     * Leaves every field except userId at its default. A bean that is parcelled right after
     * construction therefore writes nulls for its strings and zeros for mapLongitude, mapLatitude
     * and idCardLimit.
     */
    public TurnoverAlipayEnterpriseBean(String userId) {
        this.userId = userId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel keeps no field
     * names, only a sequence of values. If a field is added, removed or moved on one side only,
     * every later read shifts. For example, writing a new string before mapLongitude without
     * reading it here would make readDouble consume bytes from a string slot, and every value
     * after it would be wrong. Null strings survive the trip, since Parcel.writeString and
     * readString both support null.
     */
    protected TurnoverAlipayEnterpriseBean(Parcel in) {
        userId = in.readString();
        enterpriseType = in.readString();
        businessLicenseImgUrl = in.readString();
        businessLicenseCode = in.readString();
        businessLicenseRegister = in.readString();
        enterpriseName = in.readString();
        enterpriseShortName = in.readString();
        enterpriseBusinessTypes = in.readString();
        enterpriseBusinessTypesId = in.readString();
        enterpriseBusinessCertificationCode = in.readString();
        enterpriseBusinessCertification = in.readString();
        enterpriseBusinessCertificationImg = in.readString();
        enterpriseProvince = in.readString();
        enterpriseProvinceCode = in.readString();
        enterpriseCity = in.readString();
        enterpriseCityCode = in.readString();
        enterpriseArea = in.readString();
        enterpriseAreaCode = in.readString();
        enterpriseAddress = in.readString();
        // The two doubles must be read here, after enterpriseAddress and before mapAddress, to
        // match the writeDouble calls in writeToParcel.
        mapLongitude = in.readDouble();
        mapLatitude = in.readDouble();
        mapAddress = in.readString();
        idCardFrontUrl = in.readString();
        idCardReverseUrl = in.readString();
        personName = in.readString();
        idCardCode = in.readString();
        idCardStartDate = in.readString();
        // Read with readInt to match the writeInt in writeToParcel. Using readString here would
        // misalign every field that follows.
        idCardLimit = in.readInt();
        idCardEndDate = in.readString();
        idCardHandImg = in.readString();
        idCardAddress = in.readString();
        contactPersonName = in.readString();
        contactPersonPhone = in.readString();
        enterpriseAlipayAccount = in.readString();
        doorHeadImg = in.readString();
        operationSiteImgOne = in.readString();
        operationSiteImgTwo = in.readString();
        operationSiteImgThree = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors. All fields are Strings and
     * primitives, so no special marshalling flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the wire contract shared with the Parcel constructor. Keep the two
        // lists in the same order, and change both whenever a field is added. The flags argument
        // is not used.
        dest.writeString(userId);
        dest.writeString(enterpriseType);
        dest.writeString(businessLicenseImgUrl);
        dest.writeString(businessLicenseCode);
        dest.writeString(businessLicenseRegister);
        dest.writeString(enterpriseName);
        dest.writeString(enterpriseShortName);
        dest.writeString(enterpriseBusinessTypes);
        dest.writeString(enterpriseBusinessTypesId);
        dest.writeString(enterpriseBusinessCertificationCode);
        dest.writeString(enterpriseBusinessCertification);
        dest.writeString(enterpriseBusinessCertificationImg);
        dest.writeString(enterpriseProvince);
        dest.writeString(enterpriseProvinceCode);
        dest.writeString(enterpriseCity);
        dest.writeString(enterpriseCityCode);
        dest.writeString(enterpriseArea);
        dest.writeString(enterpriseAreaCode);
        dest.writeString(enterpriseAddress);
        // Longitude is written before latitude, and the constructor reads them in that same order.
        // Swapping one side would silently swap the two coordinates.
        dest.writeDouble(mapLongitude);
        dest.writeDouble(mapLatitude);
        dest.writeString(mapAddress);
        dest.writeString(idCardFrontUrl);
        dest.writeString(idCardReverseUrl);
        dest.writeString(personName);
        dest.writeString(idCardCode);
        dest.writeString(idCardStartDate);
        // The only int in the stream, placed between idCardStartDate and idCardEndDate.
        dest.writeInt(idCardLimit);
        dest.writeString(idCardEndDate);
        dest.writeString(idCardHandImg);
        dest.writeString(idCardAddress);
        dest.writeString(contactPersonName);
        dest.writeString(contactPersonPhone);
        dest.writeString(enterpriseAlipayAccount);
        dest.writeString(doorHeadImg);
        dest.writeString(operationSiteImgOne);
        dest.writeString(operationSiteImgTwo);
        // This is the final write. Any new field appended after it must also be read after
        // operationSiteImgThree in the constructor.
        dest.writeString(operationSiteImgThree);
    }

    /**
     * The accessors from here on are plain field reads and writes. None of them trims, checks
     * format or rejects null or empty input.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Changing userId after construction is allowed. The parcel carries whichever value is present
     * when writeToParcel runs.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
        this.businessLicenseImgUrl = businessLicenseImgUrl;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public String getBusinessLicenseRegister() {
        return businessLicenseRegister;
    }

    public void setBusinessLicenseRegister(String businessLicenseRegister) {
        this.businessLicenseRegister = businessLicenseRegister;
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

    public String getEnterpriseBusinessTypes() {
        return enterpriseBusinessTypes;
    }

    public void setEnterpriseBusinessTypes(String enterpriseBusinessTypes) {
        this.enterpriseBusinessTypes = enterpriseBusinessTypes;
    }

    public String getEnterpriseBusinessTypesId() {
        return enterpriseBusinessTypesId;
    }

    public void setEnterpriseBusinessTypesId(String enterpriseBusinessTypesId) {
        this.enterpriseBusinessTypesId = enterpriseBusinessTypesId;
    }

    public String getEnterpriseBusinessCertificationCode() {
        return enterpriseBusinessCertificationCode;
    }

    public void setEnterpriseBusinessCertificationCode(String enterpriseBusinessCertificationCode) {
        this.enterpriseBusinessCertificationCode = enterpriseBusinessCertificationCode;
    }

    public String getEnterpriseBusinessCertification() {
        return enterpriseBusinessCertification;
    }

    public void setEnterpriseBusinessCertification(String enterpriseBusinessCertification) {
        this.enterpriseBusinessCertification = enterpriseBusinessCertification;
    }

    public String getEnterpriseBusinessCertificationImg() {
        return enterpriseBusinessCertificationImg;
    }

    public void setEnterpriseBusinessCertificationImg(String enterpriseBusinessCertificationImg) {
        this.enterpriseBusinessCertificationImg = enterpriseBusinessCertificationImg;
    }

    public String getEnterpriseProvince() {
        return enterpriseProvince;
    }

    public void setEnterpriseProvince(String enterpriseProvince) {
        this.enterpriseProvince = enterpriseProvince;
    }

    public String getEnterpriseProvinceCode() {
        return enterpriseProvinceCode;
    }

    public void setEnterpriseProvinceCode(String enterpriseProvinceCode) {
        this.enterpriseProvinceCode = enterpriseProvinceCode;
    }

    public String getEnterpriseCity() {
        return enterpriseCity;
    }

    public void setEnterpriseCity(String enterpriseCity) {
        this.enterpriseCity = enterpriseCity;
    }

    public String getEnterpriseCityCode() {
        return enterpriseCityCode;
    }

    public void setEnterpriseCityCode(String enterpriseCityCode) {
        this.enterpriseCityCode = enterpriseCityCode;
    }

    public String getEnterpriseArea() {
        return enterpriseArea;
    }

    public void setEnterpriseArea(String enterpriseArea) {
        this.enterpriseArea = enterpriseArea;
    }

    public String getEnterpriseAreaCode() {
        return enterpriseAreaCode;
    }

    public void setEnterpriseAreaCode(String enterpriseAreaCode) {
        this.enterpriseAreaCode = enterpriseAreaCode;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public double getMapLongitude() {
        return mapLongitude;
    }

    /**
     * No range check is applied, so values outside -180 to 180 are stored and parcelled unchanged.
     */
    public void setMapLongitude(double mapLongitude) {
        this.mapLongitude = mapLongitude;
    }

    public double getMapLatitude() {
        return mapLatitude;
    }

    /**
     * Like longitude, latitude is stored as given, with no range check against -90 to 90.
     */
    public void setMapLatitude(double mapLatitude) {
        this.mapLatitude = mapLatitude;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardReverseUrl() {
        return idCardReverseUrl;
    }

    public void setIdCardReverseUrl(String idCardReverseUrl) {
        this.idCardReverseUrl = idCardReverseUrl;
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

    /**
     * The start date is an uncheked String. Nothing here parses it or relates it to idCardLimit or
     * idCardEndDate.
     */
    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public int getIdCardLimit() {
        return idCardLimit;
    }

    /**
     * Any int is accepted, including zero and negative numbers. The end date is not recalculated
     * when this changes.
     */
    public void setIdCardLimit(int idCardLimit) {
        this.idCardLimit = idCardLimit;
    }

    public String getIdCardEndDate() {
        return idCardEndDate;
    }

    /**
     * The end date is stored on its own. Callers must keep the start date, idCardLimit and this
     * value consistent, because the bean never derives one from the others.
     */
    public void setIdCardEndDate(String idCardEndDate) {
        this.idCardEndDate = idCardEndDate;
    }

    public String getIdCardHandImg() {
        return idCardHandImg;
    }

    public void setIdCardHandImg(String idCardHandImg) {
        this.idCardHandImg = idCardHandImg;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    public String getEnterpriseAlipayAccount() {
        return enterpriseAlipayAccount;
    }

    /**
     * Stores whatever account text is given. No check is made here for whether it is a phone
     * number or another form of account.
     */
    public void setEnterpriseAlipayAccount(String enterpriseAlipayAccount) {
        this.enterpriseAlipayAccount = enterpriseAlipayAccount;
    }

    public String getDoorHeadImg() {
        return doorHeadImg;
    }

    public void setDoorHeadImg(String doorHeadImg) {
        this.doorHeadImg = doorHeadImg;
    }

    public String getOperationSiteImgOne() {
        return operationSiteImgOne;
    }

    public void setOperationSiteImgOne(String operationSiteImgOne) {
        this.operationSiteImgOne = operationSiteImgOne;
    }

    public String getOperationSiteImgTwo() {
        return operationSiteImgTwo;
    }

    public void setOperationSiteImgTwo(String operationSiteImgTwo) {
        this.operationSiteImgTwo = operationSiteImgTwo;
    }

    public String getOperationSiteImgThree() {
        return operationSiteImgThree;
    }

    /**
     * The last setter. Its field is also the last value in the parcel order.
     */
    public void setOperationSiteImgThree(String operationSiteImgThree) {
        this.operationSiteImgThree = operationSiteImgThree;
    }
}
