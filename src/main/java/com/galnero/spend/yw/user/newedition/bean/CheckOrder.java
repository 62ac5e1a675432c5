package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_CHECK_ORDER: the split-order record the caller has grabbed and when it expires.
 */
public class CheckOrder {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String expireTime;

        public String getId() {
            return id;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
