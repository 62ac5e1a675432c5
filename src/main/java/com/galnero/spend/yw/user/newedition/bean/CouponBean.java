/*
 * Maps a reply whose data holds a pages count and a list of vouchers; no code or msg is mapped
 * here. Nothing in the class sets a field, so whatever the reply omits stays at its default: null
 * for data, list and the strings, 0 for pages, selectable and value.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class CouponBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String voucherId;
            /**
             * selectable is an int, not a boolean, so callers compare it against a number rather
             * than testing it directly.
             */
            private int selectable;
            private int value;
            private String typeTip;
            private String scopeTip;
            private String thresholdTip;
            private String expiredTimeTip;

            public String getVoucherId() {
                return voucherId;
            }

            public int getSelectable() {
                return selectable;
            }

            public int getValue() {
                return value;
            }

            public String getTypeTip() {
                return typeTip;
            }

            public String getScopeTip() {
                return scopeTip;
            }

            public String getThresholdTip() {
                return thresholdTip;
            }

            public String getExpiredTimeTip() {
                return expiredTimeTip;
            }
        }
    }
}
