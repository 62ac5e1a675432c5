package com.galnero.spend.yw.user.newedition.bean;

/**
 * The order created for a scan payment to a store (URL_HOME_SELLER_ORDER): its id and number go on
 * to the payment call.
 */
public class BusinesPay {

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
        private String orderNumber;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
