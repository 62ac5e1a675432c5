/*
 * Wraps one large payment record in a data field. Only the nested record is Serializable, so it
 * can be written or passed on its own; the outer wrapper cannot be serialized.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

/**
 * Reply of URL_USER__UPLOADE_LARGE_PAYMENT: the large payment as saved, with the bank account the
 * customer transfers to. DataBean is Serializable because it travels in an Intent extra ("large_data").
 * Amounts in fen.
 */
public class LargeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Fixed at 1 so the serialization identity stays the same across recompiles. Changing it
         * makes copies written before the change fail to load with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        private String id;
        private String sellerStoreId;
        private String userPhone;
        /**
         * totalPay and actualPay are longs in fen. An int would top out at 2,147,483,647 fen,
         * about 21.47 million yuan, which a large payment could pass.
         */
        private long totalPay;
        private long actualPay;
        /**
         * Held as one String and returned unsplit; any splitting into separate image addresses is
         * up to the reader.
         */
        private String contractImageUrls;
        private String orderNumber;
        private String accountName;
        private String bankName;
        private String account;
        private String paymentMessage;

        public String getId() {
            return id;
        }

        public String getSellerStoreId() {
            return sellerStoreId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public long getTotalPay() {
            return totalPay;
        }

        public long getActualPay() {
            return actualPay;
        }

        public String getContractImageUrls() {
            return contractImageUrls;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccount() {
            return account;
        }

        public String getPaymentMessage() {
            return paymentMessage;
        }
    }
}
