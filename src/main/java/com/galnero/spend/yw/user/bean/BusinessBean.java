/*
 * Serializable carrier for a business's details as String fields plus one int flag: contact phone,
 * business name, province, city and area, detailed address, business type ID, license number,
 * legal person's name and ID number, whether the applicant is the legal person, and several image
 * references. Three filled constructors cover different subsets of these fields, and the empty
 * constructor plus setters cover the rest. Values are stored exactly as passed, with no
 * validation, trimming or null checks, so any checking of input falls to whoever fills the bean.
 */
package com.galnero.spend.yw.user.bean;

import java.io.Serializable;

public class BusinessBean implements Serializable {

    /**
     * Neither this image field nor the next is set by any constructor, so both stay null until
     * their setters are called.
     */
    private String BusinessLIicenseImg;
    private String LegalPersonIDCareImg;
    private String PhoneNum;
    private String BusinessName;
    private String Province;
    private String City;
    private String Area;
    private String DetailsAddress;
    private String BusinessTypeID;
    private String BusinessLicenseNum;
    private String LegalPersonName;
    private String LegalPersonIDCareNo;
    /**
     * Plain int, so it is 0 after the no-arg constructor; every filled constructor sets it from
     * its is_legal argument.
     */
    private int isLegal;//是否是法人
    private String AuthorizationImg;

    /**
     * These two extra ID card image URLs are set only by the 14-argument constructor or by their
     * setters; the other constructors leave them null.
     */
    private String legalPersonIdcardImgUrl2;
    private String legalPersonIdcardImgUrl3;

    public String getLegalPersonIdcardImgUrl2() {
        return legalPersonIdcardImgUrl2;
    }

    public void setLegalPersonIdcardImgUrl2(String legalPersonIdcardImgUrl2) {
        this.legalPersonIdcardImgUrl2 = legalPersonIdcardImgUrl2;
    }

    public String getLegalPersonIdcardImgUrl3() {
        return legalPersonIdcardImgUrl3;
    }

    public void setLegalPersonIdcardImgUrl3(String legalPersonIdcardImgUrl3) {
        this.legalPersonIdcardImgUrl3 = legalPersonIdcardImgUrl3;
    }

    public int getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public String getAuthorizationImg() {
        return AuthorizationImg;
    }

    public void setAuthorizationImg(String authorizationImg) {
        AuthorizationImg = authorizationImg;
    }

    /**
     * VerifyCode, Pwd and RefereeNum are set only by the 15-argument constructor or their setters;
     * the other constructors leave them null.
     */
    private String VerifyCode;
    private String Pwd;
    private String RefereeNum;

    /**
     * Fills the twelve fields of the base constructor below plus the two extra ID card image URLs;
     * VerifyCode, Pwd, RefereeNum, BusinessLIicenseImg and LegalPersonIDCareImg stay null.
     */
    public BusinessBean(String phoneNum, String businessName, String province, String city, String area, String detailsAddress, String businessTypeID, String businessLicenseNum, String legalPersonName, String legalPersonIDCareNo, int is_legal, String authorization_img, String legalPersonIdcardImgUrl2, String legalPersonIdcardImgUrl3) {
        PhoneNum = phoneNum;
        BusinessName = businessName;
        Province = province;
        City = city;
        Area = area;
        DetailsAddress = detailsAddress;
        BusinessTypeID = businessTypeID;
        BusinessLicenseNum = businessLicenseNum;
        LegalPersonName = legalPersonName;
        LegalPersonIDCareNo = legalPersonIDCareNo;
        this.isLegal = is_legal;
        AuthorizationImg = authorization_img;
        this.legalPersonIdcardImgUrl2 = legalPersonIdcardImgUrl2;
        this.legalPersonIdcardImgUrl3 = legalPersonIdcardImgUrl3;
    }

    /**
     * Fills the same twelve fields as the base constructor plus VerifyCode, Pwd and RefereeNum,
     * which sit between the phone number and the business name in the argument order; the four
     * image fields other than AuthorizationImg stay null.
     */
    public BusinessBean(String phoneNum, String verifyCode, String pwd, String refereeNum, String businessName, String province, String city, String area, String detailsAddress, String businessTypeID, String businessLicenseNum, String legalPersonName, String legalPersonIDCareNo, int is_legal, String authorization_img) {
        PhoneNum = phoneNum;
        VerifyCode = verifyCode;
        Pwd = pwd;
        RefereeNum = refereeNum;
        BusinessName = businessName;
        Province = province;
        City = city;
        Area = area;
        DetailsAddress = detailsAddress;
        BusinessTypeID = businessTypeID;
        BusinessLicenseNum = businessLicenseNum;
        LegalPersonName = legalPersonName;
        LegalPersonIDCareNo = legalPersonIDCareNo;
        this.isLegal = is_legal;
        AuthorizationImg = authorization_img;
    }

    /**
     * Leaves every String field null and isLegal at 0, for callers that fill the bean through
     * setters.
     */
    public BusinessBean() {
    }

    /**
     * Base set of twelve fields shared by the other filled constructors; all image fields except
     * AuthorizationImg, and VerifyCode, Pwd and RefereeNum, stay null. Argument order matters
     * because nearly every argument is a String, so swapped values still compile.
     */
    public BusinessBean(String phoneNum, String businessName, String province, String city, String area, String detailsAddress, String businessTypeID, String businessLicenseNum, String legalPersonName, String legalPersonIDCareNo, int is_legal, String authorization_img) {
        PhoneNum = phoneNum;
        BusinessName = businessName;
        Province = province;
        City = city;
        Area = area;
        DetailsAddress = detailsAddress;
        BusinessTypeID = businessTypeID;
        BusinessLicenseNum = businessLicenseNum;
        LegalPersonName = legalPersonName;
        LegalPersonIDCareNo = legalPersonIDCareNo;
        this.isLegal = is_legal;
        AuthorizationImg = authorization_img;
    }

    public String getBusinessLIicenseImg() {
        return BusinessLIicenseImg;
    }

    public void setBusinessLIicenseImg(String businessLIicenseImg) {
        BusinessLIicenseImg = businessLIicenseImg;
    }

    public String getLegalPersonIDCareImg() {
        return LegalPersonIDCareImg;
    }

    public void setLegalPersonIDCareImg(String legalPersonIDCareImg) {
        LegalPersonIDCareImg = legalPersonIDCareImg;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getRefereeNum() {
        return RefereeNum;
    }

    public void setRefereeNum(String refereeNum) {
        RefereeNum = refereeNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getDetailsAddress() {
        return DetailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        DetailsAddress = detailsAddress;
    }

    public String getBusinessTypeID() {
        return BusinessTypeID;
    }

    public void setBusinessTypeID(String businessTypeID) {
        BusinessTypeID = businessTypeID;
    }

    public String getBusinessLicenseNum() {
        return BusinessLicenseNum;
    }

    public void setBusinessLicenseNum(String businessLicenseNum) {
        BusinessLicenseNum = businessLicenseNum;
    }

    public String getLegalPersonName() {
        return LegalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        LegalPersonName = legalPersonName;
    }

    public String getLegalPersonIDCareNo() {
        return LegalPersonIDCareNo;
    }

    public void setLegalPersonIDCareNo(String legalPersonIDCareNo) {
        LegalPersonIDCareNo = legalPersonIDCareNo;
    }
}
