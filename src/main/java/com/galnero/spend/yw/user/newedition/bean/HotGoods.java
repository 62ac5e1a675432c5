/*
 * Nests reply, data, list and item in that order, so reaching a goods entry takes getData, then
 * getList, then an index. The reply carries an int code beside the data. Each entry holds ids, a
 * name, a thumbnail address, an int price and two double ratios, and offers getters only.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class HotGoods {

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
            private String skuId;
            private String name;
            private String thumbnailImgUrl;
            /**
             * Price is an int, so it holds a whole count of whatever unit the sender uses and
             * cannot carry a fraction.
             */
            private int price;
            /**
             * Both ratios are doubles returned as sent; nothing here ties them to each other or to
             * price.
             */
            private double currentNectarRatio;
            private double unavailableNectarRatio;

            public String getId() {
                return id;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getName() {
                return name;
            }

            public String getThumbnailImgUrl() {
                return thumbnailImgUrl;
            }

            public int getPrice() {
                return price;
            }

            public double getCurrentNectarRatio() {
                return currentNectarRatio;
            }

            public double getUnavailableNectarRatio() {
                return unavailableNectarRatio;
            }
        }
    }
}
