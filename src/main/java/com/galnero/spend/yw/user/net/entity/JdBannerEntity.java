package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.newedition.bean.BannerParentBean;

import java.util.List;

/**
 * Reply of URL_ADNOTE for the JD and Taobao pages: the ads of one position.
 */
public class JdBannerEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BannerParentBean {
        private String adImageUrl;

        public String getAdImageUrl() {
            return adImageUrl;
        }
    }
}
