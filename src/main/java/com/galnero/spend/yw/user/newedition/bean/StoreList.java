/*
 * Wraps a list of stores, each with id, name, brief text, license image address, an int hotValue
 * and a double distance. The fields only have getters, so data or list may be null.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class StoreList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String storeName;
            private String brief;
            private String bussinessLicenseImgUrl;
            private int hotValue;
            /**
             * A double, so showing it needs formatting: String.format("%.1f", 1.234) gives "1.2",
             * and a zero stays 0.0 rather than null.
             */
            private double distance;

            public String getId() {
                return id;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getBrief() {
                return brief;
            }

            public String getBussinessLicenseImgUrl() {
                return bussinessLicenseImgUrl;
            }

            public int getHotValue() {
                return hotValue;
            }

            public double getDistance() {
                return distance;
            }
        }
    }
}
