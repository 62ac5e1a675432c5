/*
 * Holds a login reply: a code, a message and the signed-in user's profile. Unlike most reply types
 * here, every profile field has a setter, so a profile can be built or edited in code as well as
 * read. The profile keeps a token beside its display fields, and every setter replaces its value
 * with no check.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class LoginUser {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String phone;
        private String nickName;
        private String photoImgUrl;
        /**
         * currentNectar is a String, not a number, so it must be parsed before arithmetic, and the
         * parse can fail on text that is not numeric.
         */
        private String currentNectar;
        /**
         * roles is one String; nothing here splits it into separate roles.
         */
        private String roles;
        private String realName;
        /**
         * expiryDate is text, so comparing dates means parsing it first. Plain string order
         * matches date order only when the format is fixed-width with the year first.
         */
        private String expiryDate;
        private String alipayNickName;
        private String token;
        private String unionid;
        /**
         * time is the only non-String field of the profile, a long stored and returned with no
         * unit check.
         */
        private long time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhotoImgUrl() {
            return photoImgUrl;
        }

        public void setPhotoImgUrl(String photoImgUrl) {
            this.photoImgUrl = photoImgUrl;
        }

        public String getCurrentNectar() {
            return currentNectar;
        }

        public void setCurrentNectar(String currentNectar) {
            this.currentNectar = currentNectar;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getAlipayNickName() {
            return alipayNickName;
        }

        public void setAlipayNickName(String alipayNickName) {
            this.alipayNickName = alipayNickName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
