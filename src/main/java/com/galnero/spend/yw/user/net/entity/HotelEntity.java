/*
 * Describes one hotel entry and extends BaseResponse parameterized with a List of itself. It holds
 * id, name, star and start price as strings, coordinates as doubles, and a list of HotelImage
 * entries. The accessors only read or replace fields.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class HotelEntity extends BaseResponse<List<HotelEntity>> {
    private String ID;
    private String CnName;
    private String StarID;
    private String StartPrice;
    private String Address;
    private double Lng;
    private double Lat;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCnName() {
        return CnName;
    }

    public void setCnName(String cnName) {
        CnName = cnName;
    }

    public String getStarID() {
        return StarID;
    }

    public void setStarID(String starID) {
        StarID = starID;
    }

    public String getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(String startPrice) {
        StartPrice = startPrice;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    /**
     * Imgs is declared after the accessors above; it stays null until setImgs is called, so
     * iterating getImgs() needs a null check.
     */
    private List<HotelImage> Imgs;

    public List<HotelImage> getImgs() {
        return Imgs;
    }

    public void setImgs(List<HotelImage> imgs) {
        Imgs = imgs;
    }

    /**
     * HotelImage carries a full and a small image path side by side, and neither is derived from
     * the other here. Unlike HotelDetailEntity's Images, it does not implement Serializable.
     */
    public class HotelImage{
        private String ImgPath;
        private String description;
        private String SmallImgPath;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSmallImgPath() {
            return SmallImgPath;
        }

        public void setSmallImgPath(String smallImgPath) {
            SmallImgPath = smallImgPath;
        }
    }
}
