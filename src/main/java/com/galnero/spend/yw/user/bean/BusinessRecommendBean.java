/*
 * Holds a picture address and a title as plain getter and setter pairs with no checks; both start
 * null.
 */
package com.galnero.spend.yw.user.bean;

public class BusinessRecommendBean {

    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
