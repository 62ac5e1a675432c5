package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_USER_REGISTER: for a merchant, the new user's id with a token and its time.
 */
public class BusinessRegister {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String token;
        private long time;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public long getTime() {
            return time;
        }
    }
}
