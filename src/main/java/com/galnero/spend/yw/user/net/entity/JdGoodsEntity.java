package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * A page of JD goods (price in yuan; coupon, nectar reward and 30-day sales as text).
 */
public class JdGoodsEntity {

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

        private int total;
        private int pages;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String skuName;
            private double price;
            private String couponPrice;
            private String flowerReward;
            private String inOrderCount30Days;
            private List<String> imageList;
            private String materialUrl;
            private String couponLink;

            public String getSkuName() {
                return skuName;
            }

            public double getPrice() {
                return price;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public String getFlowerReward() {
                return flowerReward;
            }

            public String getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public List<String> getImageList() {
                return imageList;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public String getCouponLink() {
                return couponLink;
            }
        }
    }
}
