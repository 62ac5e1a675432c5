/*
 * Reply shape for one seller order: a status code, a message and a DataBean with order id, payment
 * order id, seller name, photo address and two int amounts.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class SellerOrder {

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

    public static class DataBean {

        private String id;
        private String paymentOrderId;
        private String sellerName;
        private String photoUrl;
        private int originalPrice;
        /**
         * Nothing ties originalPrice to nectarDeduction. A payable figure such as 1000 - 300 = 700
         * goes negative if the deduction is the larger.
         */
        private int nectarDeduction;

        public String getId() {
            return id;
        }

        public String getPaymentOrderId() {
            return paymentOrderId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getNectarDeduction() {
            return nectarDeduction;
        }
    }
}
