/*
 * Getter-only holders: an outer code and success flag and a DataBean of one date string and five
 * int figures. Nothing in the class assigns a field, so missing data reads null and a figure never
 * set reads 0, the same as a real zero.
 */
package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of GET_ACTIVE_COUN_NECTAR_WITHDRAW: what the user withdrew so far, and the area figures of
 * the nectar withdraw page. Amounts in fen.
 */
public class CountNectarWithdrawEntity {

    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String currentDate;
        /**
         * Held as whole ints; a value of 12345 fen is 123.45 yuan once divided by 100.
         */
        private int totalWithdrawAmount;
        private int nectarQuota;
        private int yesterdayAreaSalesVolume;
        private int yesterdayBaseQuota;
        private int yesterdayAreaSalesQuota;

        public String getCurrentDate() {
            return currentDate;
        }

        public int getTotalWithdrawAmount() {
            return totalWithdrawAmount;
        }

        public int getNectarQuota() {
            return nectarQuota;
        }

        public int getYesterdayAreaSalesVolume() {
            return yesterdayAreaSalesVolume;
        }

        public int getYesterdayBaseQuota() {
            return yesterdayBaseQuota;
        }

        public int getYesterdayAreaSalesQuota() {
            return yesterdayAreaSalesQuota;
        }
    }
}
