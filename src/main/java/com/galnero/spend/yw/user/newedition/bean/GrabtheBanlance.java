package com.galnero.spend.yw.user.newedition.bean;

/**
 * The store owner's balances in the order-grabbing hall (URL_CHECK_ORDER_DETAIL_BANLANCE): money is
 * the withdrawable balance, sellerAmount the store's takings (both in fen), with the store's name
 * and picture.
 */
public class GrabtheBanlance {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int money;
        private int sellerAmount;
        private String sellerImg;
        private String sellerStoreName;

        public int getMoney() {
            return money;
        }

        public int getSellerAmount() {
            return sellerAmount;
        }

        public String getSellerImg() {
            return sellerImg;
        }

        public String getSellerStoreName() {
            return sellerStoreName;
        }
    }
}
