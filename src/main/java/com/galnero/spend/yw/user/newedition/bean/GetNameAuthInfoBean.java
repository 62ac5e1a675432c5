/*
 * Maps code, msg and data with the user's real-name details: realName, sex, idcardNo, expiryDate,
 * two Integer overdue values, the compelRealNameAuthentication flag and openAccountStatus. Nothing
 * here sets a field, so every value comes from the reply or stays at its default.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class GetNameAuthInfoBean {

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

        private String realName;
        private String sex;
        private String idcardNo;
        private String expiryDate;
        /**
         * These two are Integer, not int, so they are null when absent; unboxing them into an int
         * then throws NullPointerException.
         */
        private Integer cardIDOverdueTime;
        private Integer cardIDOverdueRemindTime;
        private boolean compelRealNameAuthentication;
        /**
         * openAccountStatus is a plain int, so an absent value reads as 0.
         */
        private int openAccountStatus;

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public Integer getCardIDOverdueTime() {
            return cardIDOverdueTime;
        }

        public Integer getCardIDOverdueRemindTime() {
            return cardIDOverdueRemindTime;
        }

        public boolean getCompelRealNameAuthentication() {
            return compelRealNameAuthentication;
        }

        public int getOpenAccountStatus() {
            return openAccountStatus;
        }
    }
}
