/*
 * Carries a reply made of a message, a success flag and a data part holding a string id and an int
 * type; every field is reachable only through its getter.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class GroupGetDecodeInfoBean {

    private String msg;
    private boolean success;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private int type;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }
}
