package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * Reply of URL_GET_WEAL_LIST: the welfare tasks (wealType 1-3 for new users, 4 and above for
 * activities) and whether each is done.
 */
public class UserTaskWelfEntity {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int wealType;
        private String wealTitle;
        private String wealDesc;
        private boolean isFinish;

        public int getWealType() {
            return wealType;
        }

        public String getWealTitle() {
            return wealTitle;
        }

        public String getWealDesc() {
            return wealDesc;
        }

        public boolean isIsFinish() {
            return isFinish;
        }
    }
}
