/*
 * Holds five user strings with no checks, and as a Serializable the whole object can be written
 * through Java serialization.
 */
package com.galnero.spend.yw.user.bean;

import java.io.Serializable;

public class WXCallBackBean implements Serializable {

    private String unionid;
    private String username;
    private String profileImageUrl;
    private String gender;
    private String openid;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * gender and openid have setters only; nothing in the class reads them back, though
     * serialization still carries them.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
