/*
 * Maps code, msg and a list pairing each int id with a rewardPoint.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * The monthly flower rewards of the bill types (id 1 water, 2 electricity, 3 gas).
 */
public class Denomination {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * rewardPoint is a String, not a number, so any sum or comparison of rewards must parse it
         * first.
         */
        private String rewardPoint;

        public int getId() {
            return id;
        }

        public String getRewardPoint() {
            return rewardPoint;
        }
    }
}
