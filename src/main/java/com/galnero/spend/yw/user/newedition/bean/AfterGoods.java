/*
 * Holds a list of ordered-goods entries, each with order and detail ids, goods name, chosen spec,
 * thumbnail, price and amount, shopping-card prices, shipping codes, phone, and status and type
 * codes. Only getters are declared, so the fields stay at their defaults unless something outside
 * writes them, such as reflection-based JSON mapping.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class AfterGoods {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean is Serializable so an entry can go into a Bundle or Intent; AfterGoods itself is
     * not.
     */
    public static class DataBean implements Serializable {

        private String platformOrderId;
        private String platformOrderDetailId;
        private String goodsName;
        private String specSelectedValue;
        private String thumbnailImgUrl;
        /**
         * price and amount are ints with no conversion applied here.
         */
        private int price;
        private int amount;
        /**
         * shoppingCardPrice and shoppingCardPriceYuan are separate fields; neither is derived from
         * the other here.
         */
        private int shoppingCardPrice;
        private double shoppingCardPriceYuan;
        private String shippingCompanyCode;
        private String shippingCode;
        private String phone;
        private int orderGoodsStatus;
        private int orderType;

        public String getPlatformOrderId() {
            return platformOrderId;
        }

        public String getPlatformOrderDetailId() {
            return platformOrderDetailId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecSelectedValue() {
            return specSelectedValue;
        }

        public String getThumbnailImgUrl() {
            return thumbnailImgUrl;
        }

        public int getPrice() {
            return price;
        }

        public int getAmount() {
            return amount;
        }

        public int getShoppingCardPrice() {
            return shoppingCardPrice;
        }

        public double getShoppingCardPriceYuan() {
            return shoppingCardPriceYuan;
        }

        public String getShippingCompanyCode() {
            return shippingCompanyCode;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public String getPhone() {
            return phone;
        }

        public int getOrderGoodsStatus() {
            return orderGoodsStatus;
        }

        public int getOrderType() {
            return orderType;
        }
    }
}
