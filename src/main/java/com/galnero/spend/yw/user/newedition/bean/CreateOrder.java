/*
 * Maps a reply of code, msg and a list of orders, each with only an id and an orderNumber, so one
 * reply can carry several orders.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class CreateOrder {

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
        private String orderNumber;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
