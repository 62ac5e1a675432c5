/*
 * Carries a merchant application form as mutable fields and moves it between Android components as
 * a Parcelable. The form covers enterprise licence and certification details, a province/city/area
 * address with map coordinates, ID card data, a contact phone, business hours, three clerk phones
 * and many image references. The Parcel constructor and writeToParcel read and write the fields
 * one by one in the same fixed order, and that shared order is what lets a parcel round-trip
 * correctly. The public constructor sets only userId; everything else is filled through setters,
 * and nothing here validates values.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable is implemented by hand: CREATOR calls the protected Parcel constructor, and
 * writeToParcel mirrors it, so a field added to the class is lost across a parcel unless both are
 * updated.
 */
public class ApplyMerchantBean implements Parcelable {

    /**
     * userId    string N
     * enterpriseType    企业类型 string C
     * businessLicenseImgUrl    营业执照 string C
     * businessLicenseCode    营业执照注册编号 string C
     * businessLicenseRegister    营业执照注册日期 string C
     * enterpriseName    企业名称 string C
     * enterpriseBusinessTypes    商家类型 string C
     * enterpriseBusinessTypesId    商家类型id string C
     * enterpriseBusinessCertificationCode    企业店铺证书编号 string C
     * enterpriseBusinessCertification    企业店铺证书 string C
     * enterpriseBusinessCertificationImg    企业店铺证书正面照片 string C
     * enterpriseProvince    省份地址 string C
     * enterpriseCity    市区地址 string C
     * enterpriseArea    区县地址 string C
     * enterpriseAddress    详细地址 string C
     * mapLongitude    经度 double C
     * mapLatitude    纬度 double C
     * mapAddress    地图选择地址 string C
     * idCardFrontUrl    身份证人像面 string C
     * idCardReverseUrl    身份证国徽面 string C
     * personName    个体-姓名 string C
     * idCardCode    身份证号 string C
     * idCardStartDate    身份证有效开始日期 string C
     * idCardLimit    身份证有效期限 integer C
     * idCardEndDate    身份证有效期限日期 string C
     * idCardHandImg    手持身份证、营业执照照片 string C
     * contactPersonPhone    联系人电话 string C
     * businessStartTime    营业开始时间 string C
     * businessEndTime    营业结束时间 string C
     * salesclerkPhoneOne    店员电话1 string C
     * salesclerkPhoneTwo    店员电话2 string C
     * salesclerkPhoneThree    店员电话3 string C
     * doorHeadImg    门头照 string C
     * operationSiteImgOne    经营场所照1 string C
     * operationSiteImgTwo    经营场所照2 string C
     * operationSiteImgThree    经营场所照3 string C
     * publicityImgOne    宣传照1 string C
     * publicityImgTwo    宣传照2 string C
     * publicityImgThree    宣传照3 string C
     */

    private String userId;
    /**
     * String fields default to null, the javadoc above gives each one's label, and
     * writeString/readString keep a null as null across a parcel.
     */
    private String enterpriseType;
    private String businessLicenseImgUrl;
    private String businessLicenseCode;
    private String businessLicenseRegister;
    private String enterpriseName;
    private String enterpriseBusinessTypes;
    private String enterpriseBusinessTypesId;
    private String enterpriseBusinessCertificationCode;
    private String enterpriseBusinessCertification;
    private String enterpriseBusinessCertificationImg;
    private String enterpriseProvince;
    private String enterpriseCity;
    private String enterpriseArea;
    private String enterpriseAddress;
    /**
     * Coordinates are primitives, so an unset location is 0.0 rather than null, and they take two
     * double slots in the parcel right after enterpriseAddress.
     */
    private double mapLongitude;
    private double mapLatitude;
    private String mapAddress;
    private String idCardFrontUrl;
    private String idCardReverseUrl;
    private String personName;
    private String idCardCode;
    private String idCardStartDate;
    /**
     * A primitive int that stays 0 until set; it is the only int in the parcel layout, placed
     * between idCardStartDate and idCardEndDate.
     */
    private int idCardLimit;
    private String idCardEndDate;
    private String idCardHandImg;
    private String contactPersonPhone;
    private String businessStartTime;
    private String businessEndTime;
    /**
     * The three clerk phones are separate fields rather than a list; each is parcelled on its own
     * and any of them may stay null.
     */
    private String salesclerkPhoneOne;
    private String salesclerkPhoneTwo;
    private String salesclerkPhoneThree;
    private String doorHeadImg;
    /**
     * Site and publicity photos follow the same fixed One/Two/Three pattern, so a fourth photo
     * would need a new field, an accessor pair and a matching read and write.
     */
    private String operationSiteImgOne;
    private String operationSiteImgTwo;
    private String operationSiteImgThree;
    private String publicityImgOne;
    private String publicityImgTwo;
    private String publicityImgThree;

    /**
     * Sets only userId, and all other fields keep Java defaults: null strings, 0.0 coordinates and
     * 0 for idCardLimit. For example, new ApplyMerchantBean("u1") parcelled and read back yields
     * userId "u1" and a null enterpriseName.
     */
    public ApplyMerchantBean(String userId) {
        this.userId = userId;
    }

    /**
     * Reached through CREATOR. Parcel data carries no field names, so each read takes the next
     * value in the stream. The 39 reads here must match the 39 writes in writeToParcel in order
     * and in type, or every later field is shifted into the wrong member.
     */
    protected ApplyMerchantBean(Parcel in) {
        // readString returns null where writeString wrote null, so an unset field stays null after
        // the round trip.
        userId = in.readString();
        enterpriseType = in.readString();
        businessLicenseImgUrl = in.readString();
        businessLicenseCode = in.readString();
        businessLicenseRegister = in.readString();
        enterpriseName = in.readString();
        enterpriseBusinessTypes = in.readString();
        enterpriseBusinessTypesId = in.readString();
        enterpriseBusinessCertificationCode = in.readString();
        enterpriseBusinessCertification = in.readString();
        enterpriseBusinessCertificationImg = in.readString();
        enterpriseProvince = in.readString();
        enterpriseCity = in.readString();
        enterpriseArea = in.readString();
        enterpriseAddress = in.readString();
        // Two readDouble calls, longitude first, match the two writeDouble calls; reading these
        // slots as strings would misalign the rest of the stream.
        mapLongitude = in.readDouble();
        mapLatitude = in.readDouble();
        mapAddress = in.readString();
        idCardFrontUrl = in.readString();
        idCardReverseUrl = in.readString();
        personName = in.readString();
        idCardCode = in.readString();
        idCardStartDate = in.readString();
        // readInt matches the single writeInt in writeToParcel; treating this slot as a string
        // desynchronises all fields after it.
        idCardLimit = in.readInt();
        idCardEndDate = in.readString();
        idCardHandImg = in.readString();
        contactPersonPhone = in.readString();
        businessStartTime = in.readString();
        businessEndTime = in.readString();
        salesclerkPhoneOne = in.readString();
        salesclerkPhoneTwo = in.readString();
        salesclerkPhoneThree = in.readString();
        doorHeadImg = in.readString();
        operationSiteImgOne = in.readString();
        operationSiteImgTwo = in.readString();
        operationSiteImgThree = in.readString();
        publicityImgOne = in.readString();
        publicityImgTwo = in.readString();
        publicityImgThree = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling, for example from an
     * Intent or Bundle, so it must stay public, static and named this way.
     */
    public static final Creator<ApplyMerchantBean> CREATOR = new Creator<ApplyMerchantBean>() {
        @Override
        public ApplyMerchantBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced.
            return new ApplyMerchantBean(in);
        }

        @Override
        public ApplyMerchantBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ApplyMerchantBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    /**
     * The flags argument i is not used, so the same layout is written whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the parcel layout: strings via writeString (null allowed), the two
        // coordinates via writeDouble and idCardLimit via writeInt, in exactly the order the
        // Parcel constructor reads them.
        parcel.writeString(userId);
        parcel.writeString(enterpriseType);
        parcel.writeString(businessLicenseImgUrl);
        parcel.writeString(businessLicenseCode);
        parcel.writeString(businessLicenseRegister);
        parcel.writeString(enterpriseName);
        parcel.writeString(enterpriseBusinessTypes);
        parcel.writeString(enterpriseBusinessTypesId);
        parcel.writeString(enterpriseBusinessCertificationCode);
        parcel.writeString(enterpriseBusinessCertification);
        parcel.writeString(enterpriseBusinessCertificationImg);
        parcel.writeString(enterpriseProvince);
        parcel.writeString(enterpriseCity);
        parcel.writeString(enterpriseArea);
        parcel.writeString(enterpriseAddress);
        // The two doubles go right after enterpriseAddress; moving them here requires the same
        // move in the constructor.
        parcel.writeDouble(mapLongitude);
        parcel.writeDouble(mapLatitude);
        parcel.writeString(mapAddress);
        parcel.writeString(idCardFrontUrl);
        parcel.writeString(idCardReverseUrl);
        parcel.writeString(personName);
        parcel.writeString(idCardCode);
        parcel.writeString(idCardStartDate);
        parcel.writeInt(idCardLimit);
        parcel.writeString(idCardEndDate);
        parcel.writeString(idCardHandImg);
        parcel.writeString(contactPersonPhone);
        parcel.writeString(businessStartTime);
        parcel.writeString(businessEndTime);
        parcel.writeString(salesclerkPhoneOne);
        parcel.writeString(salesclerkPhoneTwo);
        parcel.writeString(salesclerkPhoneThree);
        parcel.writeString(doorHeadImg);
        parcel.writeString(operationSiteImgOne);
        parcel.writeString(operationSiteImgTwo);
        parcel.writeString(operationSiteImgThree);
        parcel.writeString(publicityImgOne);
        parcel.writeString(publicityImgTwo);
        parcel.writeString(publicityImgThree);
    }

    /**
     * Accessors are plain field access with no checks; setters accept null, and the value is
     * parcelled exactly as stored.
     */
    public String getUserId() {
        return userId;
    }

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

    public double getMapLongitude() {
        return mapLongitude;
    }

    /**
     * Accepts any double, including NaN or values outside the longitude range; no bounds are
     * checked here.
     */
    public void setMapLongitude(double mapLongitude) {
        this.mapLongitude = mapLongitude;
    }

    public double getMapLatitude() {
        return mapLatitude;
    }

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

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public int getIdCardLimit() {
        return idCardLimit;
    }

    /**
     * Stores any int unchanged; nothing here ties it to idCardStartDate or idCardEndDate.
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

    public String getIdCardHandImg() {
        return idCardHandImg;
    }

    public void setIdCardHandImg(String idCardHandImg) {
        this.idCardHandImg = idCardHandImg;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getSalesclerkPhoneOne() {
        return salesclerkPhoneOne;
    }

    public void setSalesclerkPhoneOne(String salesclerkPhoneOne) {
        this.salesclerkPhoneOne = salesclerkPhoneOne;
    }

    public String getSalesclerkPhoneTwo() {
        return salesclerkPhoneTwo;
    }

    public void setSalesclerkPhoneTwo(String salesclerkPhoneTwo) {
        this.salesclerkPhoneTwo = salesclerkPhoneTwo;
    }

    public String getSalesclerkPhoneThree() {
        return salesclerkPhoneThree;
    }

    public void setSalesclerkPhoneThree(String salesclerkPhoneThree) {
        this.salesclerkPhoneThree = salesclerkPhoneThree;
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

    public void setOperationSiteImgThree(String operationSiteImgThree) {
        this.operationSiteImgThree = operationSiteImgThree;
    }

    public String getPublicityImgOne() {
        return publicityImgOne;
    }

    /**
     * Image setters store whatever string is given, and nothing here checks whether it is a URL or
     * a path.
     */
    public void setPublicityImgOne(String publicityImgOne) {
        this.publicityImgOne = publicityImgOne;
    }

    public String getPublicityImgTwo() {
        return publicityImgTwo;
    }

    public void setPublicityImgTwo(String publicityImgTwo) {
        this.publicityImgTwo = publicityImgTwo;
    }

    public String getPublicityImgThree() {
        return publicityImgThree;
    }

    /**
     * publicityImgThree is the last value in both the write and read sequences, so a new field
     * appended after it must come after it in both places.
     */
    public void setPublicityImgThree(String publicityImgThree) {
        this.publicityImgThree = publicityImgThree;
    }
}
