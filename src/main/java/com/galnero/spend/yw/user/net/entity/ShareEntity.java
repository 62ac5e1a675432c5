/*
 * Holds share data as five strings (an image URL, a title, content, a link and a user ID), each
 * behind a plain getter and setter. Nothing is validated, so any field may be null or empty when
 * read.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class ShareEntity extends BaseResponse<ShareEntity> {
    private String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    private String URLLink;

    public String getURLLink() {
        return URLLink;
    }

    public void setURLLink(String urlLink) {
        URLLink = urlLink;
    }

    /**
     * UserID is kept as a string here, as it is in UserInfoEntity.
     */
    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
