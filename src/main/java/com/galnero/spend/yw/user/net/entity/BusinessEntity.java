/*
 * Holds a list of businesses, each a Business with an ID, logo, name, address, distance,
 * coordinates, star and collect count. The outer class passes itself to BaseResponse as its type
 * argument, and the entries live in BusinessList.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class BusinessEntity extends BaseResponse<BusinessEntity> {
    /**
     * Stays null until set, so a reader must handle null as well as an empty list.
     */
    private List<Business> BusinessList;

    public List<Business> getBusinessList() {
        return BusinessList;
    }

    public void setBusinessList(List<Business> businessList) {
        BusinessList = businessList;
    }

    /**
     * Business is an inner, non-static class. Each instance is therefore tied to an enclosing
     * BusinessEntity and cannot be created with a plain new Business() outside one.
     */
    public class Business {
        private String BusinessID;
        private String LogoImg;
        private String BusinessName;
        private String Address;
        /**
         * Distance is a String here, unlike the double Distance in BusinessDetailEntity, so moving
         * a value between the two needs parsing or formatting.
         */
        private String Distance;
        private String Longitude;
        private String Latitude;
        private float Star;
        private int CollectNum;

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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            Distance = distance;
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

    }

}
