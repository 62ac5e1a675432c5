/*
 * Parses a user's split-order records into three levels: data, a list of days, and for each day
 * its records. Reading order is data, then list, then each day's listSplitOrderRecord; any of
 * these levels can be null, so each needs its own check. No class here has setters.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * The user's split-order records (URL_CHECK_ORDER_SPLIT_LIST), grouped by day; money in fen.
 */
public class BillUserList {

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
            private String day;
            private List<ListSplitOrderRecordBean> listSplitOrderRecord;

            public String getDay() {
                return day;
            }

            public List<ListSplitOrderRecordBean> getListSplitOrderRecord() {
                return listSplitOrderRecord;
            }

            public static class ListSplitOrderRecordBean {
                /**
                 * Amount in fen as an int; divide by 100 for yuan, so 1250 shows as 12.50. Reads 0
                 * when absent.
                 */
                private int money;
                private String storeName;
                private String userImg;
                private String userPhone;

                public int getMoney() {
                    return money;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getUserImg() {
                    return userImg;
                }

                public String getUserPhone() {
                    return userPhone;
                }
            }
        }
    }
}
