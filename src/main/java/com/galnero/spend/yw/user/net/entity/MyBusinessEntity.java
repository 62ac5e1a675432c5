/*
 * Carries a NickName, an image path and a BusinessCon text, together with a list of Business rows.
 * Each row holds an id, a logo, a name, sales and collect counts, an address, an IsDisable string,
 * coordinates and a float Star. The entity passes itself to BaseResponse, and Business is a
 * non-static inner class bound to its enclosing entity.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class MyBusinessEntity extends BaseResponse<MyBusinessEntity> {

    private String NickName;
    private String FilePath;
    private String BusinessCon;
    /**
     * This list is null until it is set, and getBusinessList returns this same list object rather
     * than a copy.
     */
    private List<Business> businessList;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getBusinessCon() {
        return BusinessCon;
    }

    public void setBusinessCon(String BusinessCon) {
        this.BusinessCon = BusinessCon;
    }

    public List<Business> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<Business> businessList) {
        this.businessList = businessList;
    }

    public class Business {

        private String BusinessID;
        private String LogoImg;
        private String BusinessName;
        /**
         * TotalSalesNum and CollectNum are ints, so absent values read as 0 and counts above
         * 2147483647 cannot be held.
         */
        private int TotalSalesNum;
        private int CollectNum;
        private String Address;
        /**
         * IsDisable is a String, not a boolean, so callers must compare its text instead of
         * testing it directly.
         */
        private String IsDisable;
        /**
         * Coordinates stay as strings, so code that needs numbers must parse them with
         * Double.parseDouble(getLatitude()), which throws NumberFormatException on non-numeric
         * text and NullPointerException on null.
         */
        private String Longitude;
        private String Latitude;
        /**
         * Star is a float, so it reads 0.0f when it was never set.
         */
        private float Star;

        public float getStar() {
            return Star;
        }

        public void setStar(float star) {
            Star = star;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String BusinessID) {
            this.BusinessID = BusinessID;
        }

        public String getLogoImg() {
            return LogoImg;
        }

        public void setLogoImg(String LogoImg) {
            this.LogoImg = LogoImg;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String BusinessName) {
            this.BusinessName = BusinessName;
        }

        public int getTotalSalesNum() {
            return TotalSalesNum;
        }

        public void setTotalSalesNum(int TotalSalesNum) {
            this.TotalSalesNum = TotalSalesNum;
        }

        public int getCollectNum() {
            return CollectNum;
        }

        public void setCollectNum(int CollectNum) {
            this.CollectNum = CollectNum;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getIsDisable() {
            return IsDisable;
        }

        public void setIsDisable(String IsDisable) {
            this.IsDisable = IsDisable;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }
    }
}
