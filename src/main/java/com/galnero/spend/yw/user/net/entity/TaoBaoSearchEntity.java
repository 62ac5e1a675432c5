/*
 * Parsed page of Taobao search results: code, msg and success describe the reply, DataBean.pages
 * tells how many pages exist, and list holds this page's items. Unlike the JD rows, ListBean is
 * not Parcelable, so an item cannot be put into an Intent as it stands.
 */
package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * A page of Taobao search results (price in yuan; coupon and nectar reward as text).
 */
public class TaoBaoSearchEntity {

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
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private String pictUrl;
            /**
             * A double in yuan, so display code formats it, e.g. 19.9 shown as 19.90.
             */
            private double reservePrice;
            private String couponInfo;
            private String flowerReward;
            /**
             * An int here, whereas the JD reply gives its sales count as text.
             */
            private int volume;
            private String itemUrl;
            private String couponShareUrl;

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

            public String getItemUrl() {
                return itemUrl;
            }

            public String getCouponShareUrl() {
                return couponShareUrl;
            }
        }
    }
}
