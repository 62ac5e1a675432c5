package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_CHECK_ORDER (grab an offered offline order): the grabbed record's id and the time
 * it expires.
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
