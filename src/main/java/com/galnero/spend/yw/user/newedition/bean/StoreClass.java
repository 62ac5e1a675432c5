/*
 * A status code and a list of DataBeans, each an id and a businessTypeName. Only the name has a
 * setter, so callers can relabel an entry in place, while the id cannot be changed here.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class StoreClass {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String businessTypeName;

        public String getId() {
            return id;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }
    }
}
