package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_HOME_QINIU read for its top-level token only.
 */
public class QiniuTokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
