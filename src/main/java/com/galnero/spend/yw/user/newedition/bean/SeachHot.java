/*
 * Reply for hot-search entries: a status code, a message and a list of ListBeans, each with an id,
 * the keywords text and an integer recommendStatus. The fields have only getters, so unset values
 * read as null or 0 and the list itself may be null.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class SeachHot {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String keywords;
            private int recommendStatus;

            public String getId() {
                return id;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getRecommendStatus() {
                return recommendStatus;
            }
        }
    }
}
