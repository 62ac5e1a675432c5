/*
 * Holds a business profile together with owner details: IDs, names, type, addresses, contact and
 * phone numbers, nickname, avatar, several image fields and three integer counts. The class passes
 * a list of itself to BaseResponse as its type argument. It also implements Serializable, so the
 * String and int fields declared here take part in Java serialization. Every accessor reads or
 * writes its field directly, with no defaulting.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BusinessInfoEntity extends BaseResponse<List<BusinessInfoEntity>> implements Serializable{


    /**
     * Declared explicitly, so a no-arg constructor stays available even if other constructors are
     * added. It leaves every String null and every count zero.
     */
    public BusinessInfoEntity(){}
    private String BusinessID;
    private String LogoImg;
    private String BusinessName;
    private String TypeName;
    private String Address;
    private String DetailsAddress;
    private String ContactNumber;
    /**
     * ContactNumber and PhoneNum are separate fields. Nothing here copies one into the other, so
     * each must be set on its own.
     */
    private String PhoneNum;
    private String NickName;
    private String HeadImg;
    /**
     * IndexShowImg and ShowImg are distinct strings, and setting one leaves the other unchanged.
     */
    private String IndexShowImg;
    private String ShowImg;
    private String ShopIntroduce;
    private String ShopIntroduceImg;
    /**
     * The three counts are plain ints with no tie to ShowImg, ShopIntroduce or ShopIntroduceImg.
     * Setting an image string does not update its count, and an unset count reads as zero.
     */
    private int ShowImgNum;
    private int ShopIntroduceNum;
    private int ShopIntroduceImgNum;

    /**
     * Unlike getBusinessName in BusinessDetailEntity, these getters return null for unset strings.
     */
    public String getBusinessID() {
            return BusinessID;
        }

    public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }

    public String getLogoImg() {
            return LogoImg;
        }

    public void setLogoImg(String logoImg) {
            LogoImg = logoImg;
        }

    public String getBusinessName() {
            return BusinessName;
        }

    public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

    public String getTypeName() {
            return TypeName;
        }

    public void setTypeName(String typeName) {
            TypeName = typeName;
        }

    public String getAddress() {
            return Address;
        }

    public void setAddress(String address) {
            Address = address;
        }

    public String getDetailsAddress() {
            return DetailsAddress;
        }

    public void setDetailsAddress(String detailsAddress) {
            DetailsAddress = detailsAddress;
        }

    public String getContactNumber() {
            return ContactNumber;
        }

    public void setContactNumber(String contactNumber) {
            ContactNumber = contactNumber;
        }

    public String getPhoneNum() {
            return PhoneNum;
        }

    public void setPhoneNum(String phoneNum) {
            PhoneNum = phoneNum;
        }

    public String getNickName() {
            return NickName;
        }

    public void setNickName(String nickName) {
            NickName = nickName;
        }

    public String getHeadImg() {
            return HeadImg;
        }

    public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

    public String getIndexShowImg() {
            return IndexShowImg;
        }

    public void setIndexShowImg(String indexShowImg) {
            IndexShowImg = indexShowImg;
        }

    public String getShowImg() {
            return ShowImg;
        }

    public void setShowImg(String showImg) {
            ShowImg = showImg;
        }

    public String getShopIntroduce() {
            return ShopIntroduce;
        }

    public void setShopIntroduce(String shopIntroduce) {
            ShopIntroduce = shopIntroduce;
        }

    public String getShopIntroduceImg() {
            return ShopIntroduceImg;
        }

    public void setShopIntroduceImg(String shopIntroduceImg) {
            ShopIntroduceImg = shopIntroduceImg;
        }

    public int getShowImgNum() {
            return ShowImgNum;
        }

    public void setShowImgNum(int showImgNum) {
            ShowImgNum = showImgNum;
        }

    public int getShopIntroduceNum() {
            return ShopIntroduceNum;
        }

    public void setShopIntroduceNum(int shopIntroduceNum) {
            ShopIntroduceNum = shopIntroduceNum;
        }

    public int getShopIntroduceImgNum() {
            return ShopIntroduceImgNum;
        }

    public void setShopIntroduceImgNum(int shopIntroduceImgNum) {
            ShopIntroduceImgNum = shopIntroduceImgNum;
        }
    }
