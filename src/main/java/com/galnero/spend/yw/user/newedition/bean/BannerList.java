package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class BannerList {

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

        private String adImageUrl;
        private String adUrl;
        private String adName;

        public String getAdImageUrl() {
            return adImageUrl;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public String getAdName() {
            return adName;
        }
    }
}
