/*
 * Keeps a banner's link and name as a Serializable pair so it can go wherever Java serialization
 * is required; both start null.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;

public class BannerParentBean implements Serializable {

    private String adUrl;
    private String adName;

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
