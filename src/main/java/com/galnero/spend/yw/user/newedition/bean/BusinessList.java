/*
 * Holds one page of store summaries under data.list, together with the reply code. ListBean has no
 * setters or constructor, so each field keeps whatever the parsed reply put there.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class BusinessList {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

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
            private String logo;
            private String brief;
            private String storeFlags;
            private String businessTypeName;
            private String area;
            /**
             * hotValue is a primitive int and reads 0 when absent, while recommendStatus and
             * distance are boxed Integers that stay null; unboxing them into int without a null
             * check throws NullPointerException.
             */
            private int hotValue;
            private Integer recommendStatus;
            private Integer distance;

            public String getId() {
                return id;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getLogo() {
                return logo;
            }

            public String getBrief() {
                return brief;
            }

            public String getStoreFlags() {
                return storeFlags;
            }

            public String getBusinessTypeName() {
                return businessTypeName;
            }

            public String getArea() {
                return area;
            }

            public int getHotValue() {
                return hotValue;
            }

            public Integer getRecommendStatus() {
                return recommendStatus;
            }

            public Integer getDistance() {
                return distance;
            }
        }
    }
}
