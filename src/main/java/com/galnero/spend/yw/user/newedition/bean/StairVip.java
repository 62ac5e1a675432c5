package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of URL_USER_VIP_ROLES: one page of the members the user referred in one group (role), with
 * what each spent or sold (fen) and their plus level.
 */
public class StairVip {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String usedImg;
            private String usedName;
            private String usedPhone;
            private int totalAmount;
            private int plusLevel;

            public String getUsedImg() {
                return usedImg;
            }

            public String getUsedName() {
                return usedName;
            }

            public String getUsedPhone() {
                return usedPhone;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public int getPlusLevel() {
                return plusLevel;
            }
        }
    }
}
