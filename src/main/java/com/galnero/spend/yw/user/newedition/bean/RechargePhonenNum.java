package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of URL_USER_RECHARGE_NUM: the phone top-up amounts and the flower seeds each one rewards.
 * ischeck is the pick in the amount grid, kept on the row.
 */
public class RechargePhonenNum {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String rewardPoint;
        private boolean ischeck;

        public String getMoney() {
            return money;
        }

        public String getRewardPoint() {
            return rewardPoint;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
