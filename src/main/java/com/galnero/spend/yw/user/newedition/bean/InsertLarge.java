package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_USER_INSERT_LARGE: a new pending large payment, its order number, the service rate
 * (scavengingMul, a fraction) and the allowed amounts in fen.
 */
public class InsertLarge {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String orderNumber;
        private double scavengingMul;
        private String scavengingMulDesc;
        private long maxValue;
        private long minValue;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public double getScavengingMul() {
            return scavengingMul;
        }

        public String getScavengingMulDesc() {
            return scavengingMulDesc;
        }

        public long getMaxValue() {
            return maxValue;
        }

        public long getMinValue() {
            return minValue;
        }
    }
}
