/*
 * Holds a reply code, a message and a list of id and name pairs, all read-only. Ids are strings,
 * so compare them with equals rather than ==.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class ClassIfication {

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
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
