/*
 * Holds a paged goods listing: a status code, message and success flag wrap a DataBean that
 * carries the page count and a list of ListBean items. Nothing in these classes assigns code, msg,
 * success, data, pages or list, so they keep the Java defaults 0, false and null unless filled by
 * reflection.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class TaoBaoGoodsListEntity {

    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pages;
        /**
         * May be null as well as empty, so check both before indexing or iterating.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String itemId;
            private String title;
            private String pictUrl;
            /**
             * A double, so a decimal price such as 0.1 is held only approximately; round or format
             * before display or summing.
             */
            private double reservePrice;
            private String couponInfo;
            private String flowerReward;
            private int volume;
            private String clickUrl;
            private String couponShareUrl;

            public String getItemId() {
                return itemId;
            }

            public String getTitle() {
                return title;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public String getCouponInfo() {
                return couponInfo;
            }

            public String getFlowerReward() {
                return flowerReward;
            }

            public int getVolume() {
                return volume;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            /**
             * clickUrl and couponShareUrl are the only ListBean fields with setters, so an item's
             * links can be swapped after it is built while every other field stays as received.
             */
            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public String getCouponShareUrl() {
                return couponShareUrl;
            }

            public void setCouponShareUrl(String couponShareUrl) {
                this.couponShareUrl = couponShareUrl;
            }
        }
    }
}
