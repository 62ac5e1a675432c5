package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of URL_CONFIRM_REFERRER_CHANGE_RECORD and URL_CONFIRM_PHONE_CHANGE_RECORD: the fee order
 * of the change (ids, payOrderNumber) that PayUtils then pays.
 */
public class ConfirmReferrerChangeRecordEntity {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ids;
        private String payOrderNumber;

        public String getIds() {
            return ids;
        }

        public String getPayOrderNumber() {
            return payOrderNumber;
        }
    }
}
