/*
 * Holds the detail of one business as a plain bean: location, contact number, images, sales and
 * star figures, and a collected flag, each read and written through its own getter and setter
 * pair. The class passes itself, not a list, to BaseResponse as its type argument. Only the
 * business name getter changes what it returns; every other accessor hands back the field as
 * stored.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class BusinessDetailEntity extends BaseResponse<BusinessDetailEntity> {

    /**
     * Longitude and Latitude are kept as strings while Distance is a double. Nothing in this class
     * converts between them or derives Distance from the coordinates.
     */
    private String Longitude;
    private String DetailsAddress;
    private String ContactNumber;
    private String LogoImg;
    private String BusinessName;
    private int TotalSalesNum;
    private String Latitude;
    private float Star;
    private int CollectNum;
    private double Distance;
    /**
     * Primitive fields such as this flag, the counts and Star default to false or zero when never
     * set, so an unset value cannot be told apart from a real zero or false.
     */
    private boolean IsCollect;
    private String ShowImg;
    private String ShopIntroduceImg;
    private String ShopIntroduce;
    private String BusinessLIicenseImg;

    public String getBusinessLIicenseImg() {
        return BusinessLIicenseImg;
    }

    public void setBusinessLIicenseImg(String businessLIicenseImg) {
        BusinessLIicenseImg = businessLIicenseImg;
    }

    /**
     * This accessor pair is named Collect rather than IsCollect, unlike the field it reads and
     * writes.
     */
    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public String getLogoImg() {
        return LogoImg;
    }

    public void setLogoImg(String logoImg) {
        LogoImg = logoImg;
    }

    public String getBusinessName() {
        // Never returns null: an unset or null name comes back as "", while "Shop" comes back as
        // "Shop". The other getters return null as stored.
        return BusinessName == null ? "" : BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public int getTotalSalesNum() {
        return TotalSalesNum;
    }

    public void setTotalSalesNum(int totalSalesNum) {
        TotalSalesNum = totalSalesNum;
    }

    public float getStar() {
        return Star;
    }

    public void setStar(float star) {
        Star = star;
    }

    public int getCollectNum() {
        return CollectNum;
    }

    public void setCollectNum(int collectNum) {
        CollectNum = collectNum;
    }

    public String getDetailsAddress() {
        return DetailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        DetailsAddress = detailsAddress;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getShowImg() {
        return ShowImg;
    }

    public void setShowImg(String showImg) {
        ShowImg = showImg;
    }

    public String getShopIntroduceImg() {
        return ShopIntroduceImg;
    }

    public void setShopIntroduceImg(String shopIntroduceImg) {
        ShopIntroduceImg = shopIntroduceImg;
    }

    public String getShopIntroduce() {
        return ShopIntroduce;
    }

    public void setShopIntroduce(String shopIntroduce) {
        ShopIntroduce = shopIntroduce;
    }
}
