package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_CHECK_ORDER_DETAIL_BANLANCE for the order-grabbing hall: the balance that can be
 * withdrawn, the store's name and picture and the store's order total (fen).
 */
public class GrabtheBanlance {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int money;
        private int sellerAmount;
        private String sellerStoreName;
        private String sellerImg;

        public int getMoney() {
            return money;
        }

        public int getSellerAmount() {
            return sellerAmount;
        }

        public String getSellerStoreName() {
            return sellerStoreName;
        }

        public String getSellerImg() {
            return sellerImg;
        }
    }
}
