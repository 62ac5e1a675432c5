/*
 * Holds a QRcode string and a small user profile of nickname, phone and photo link inside one
 * DataBean; it carries no status code or message, so success can't be checked from this object.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class UserCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Held as one String; this class does not decode or validate it.
         */
        private String QRcode;
        private UserBean user;

        public String getQRcode() {
            return QRcode;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String nickName;
            private String phone;
            private String photoImgUrl;

            public String getNickName() {
                return nickName;
            }

            public String getPhone() {
                return phone;
            }

            public String getPhotoImgUrl() {
                return photoImgUrl;
            }
        }
    }
}
