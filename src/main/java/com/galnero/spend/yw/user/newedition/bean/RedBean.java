/*
 * A status code, a message and a list of entries, each an id and an integer denomination. Nothing
 * here sets the fields, so a missing list stays null; check that it is non-null and non-empty
 * before reading entry 0.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * The red packets the user has received (URL_HOME_RED_PACK); callers use the first one.
 */
public class RedBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private int receiveDenomination;

        public String getId() {
            return id;
        }

        public int getReceiveDenomination() {
            return receiveDenomination;
        }
    }
}
