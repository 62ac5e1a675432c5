package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.newedition.bean.BannerParentBean;

import java.util.List;

/**
 * The ads of one position (URL_ADNOTE), as the JD and Taobao screens show them in their banner:
 * the picture, and (from BannerParentBean) the link and name a tap opens.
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
