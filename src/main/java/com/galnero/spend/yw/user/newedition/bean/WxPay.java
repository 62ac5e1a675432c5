/*
 * Wraps a code and message around a DataBean of seven read-only Strings.
 */
package com.galnero.spend.yw.user.newedition.bean;

import com.google.gson.annotations.SerializedName;

public class WxPay {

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

        private String appid;
        private String noncestr;
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        /**
         * timestamp stays a String, so its exact characters pass through unchanged with no numeric
         * conversion.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
