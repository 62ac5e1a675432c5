/*
 * Read-only holder for a reply whose data part carries an int status and a reject reason; no
 * setter or constructor assigns either field.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class QueryUpdateMerchantStateEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String rejectReason;

        public int getStatus() {
            return status;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
