/*
 * Holds banner entries that expose only an image address; data has no setter and no constructor
 * sets it.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class BannerList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String adImageUrl;

        public String getAdImageUrl() {
            return adImageUrl;
        }
    }
}
