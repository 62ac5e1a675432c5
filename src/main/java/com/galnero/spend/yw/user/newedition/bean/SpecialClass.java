/*
 * Wraps a list of entries, each only an id and an image address. The fields are read-only here, so
 * an absent data or list is null rather than empty.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class SpecialClass {

    private DataBean data;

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
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
