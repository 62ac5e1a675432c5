package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

/**
 * Reply of URL_USER_SELLER_STORE_DETAIL: one store. DataBean is Serializable because it travels in an
 * Intent extra ("introduce").
 */
public class StoreDetail {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String brief;

        public String getBrief() {
            return brief;
        }
    }
}
