package com.galnero.spend.yw.user.newedition.bean;

/**
 * The recharge order just created (话费/宽带/水电煤): its id and order number, to pay.
 */
public class ThreeCreateOrder {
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
