package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of the calls that create a payable fee order (URL_CONFIRM_PHONE_CHANGE_RECORD and
 * URL_CONFIRM_REFERRER_CHANGE_RECORD): ids is what the pay call takes as the
 * order id, payOrderNumber the order's number.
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
