/*
 * Holds a store's full detail under a reply code and message. Only the nested DataBean implements
 * Serializable, so getData() is the part that can go into the extra; the outer wrapper with code
 * and msg is not serializable. All members are getters only, so values are whatever the parsed
 * reply supplied, with primitives falling back to 0, 0.0 or false when absent.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

/**
 * One merchant store's detail (URL_HOME_BUSINESS_DETAIL). Its data travels from the store page to
 * the scan-pay screen as the "data" extra, so it is Serializable.
 */
public class BusinessDetail {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String userId;
        private String storeName;
        private String storePhone;
        private String businessTypeName;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Latitude and longitude arrive as strings; Double.parseDouble is needed before any
         * numeric use and throws on null or malformed text.
         */
        private String latitude;
        private String longitude;
        /**
         * distance is a long with no unit stated here; it reads 0 when absent.
         */
        private long distance;
        private String openTime;
        private String closeTime;
        private String storeFlags;
        private String storeImageImgUrls;
        /**
         * storeRecommendImgJson is kept as raw text, not a parsed list; StoreRecommendImgJsonBean
         * has the imgUrl and title fields its entries can be parsed into.
         */
        private String storeRecommendImgJson;
        /**
         * Each CanUse flag pairs with the DeductRatio below it. All are primitives, so absent
         * values read as false and 0.0; yuanNectarRatio is separate and also reads 0.0 when
         * absent.
         */
        private boolean nectarCanUse;
        private double nectarDeductRatio;
        private boolean unavailableNectarCanUse;
        private double unavailableNectarDeductRatio;
        private double yuanNectarRatio;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public long getDistance() {
            return distance;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getStoreFlags() {
            return storeFlags;
        }

        public String getStoreImageImgUrls() {
            return storeImageImgUrls;
        }

        public String getStoreRecommendImgJson() {
            return storeRecommendImgJson;
        }

        public boolean isNectarCanUse() {
            return nectarCanUse;
        }

        public double getNectarDeductRatio() {
            return nectarDeductRatio;
        }

        public boolean isUnavailableNectarCanUse() {
            return unavailableNectarCanUse;
        }

        public double getUnavailableNectarDeductRatio() {
            return unavailableNectarDeductRatio;
        }

        public double getYuanNectarRatio() {
            return yuanNectarRatio;
        }

        /**
         * Shape of one entry of storeRecommendImgJson: an image address and a title; nothing in
         * this class parses it.
         */
        public static class StoreRecommendImgJsonBean {

            private String imgUrl;
            private String title;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
