package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of URL_CHECK_ORDER_SPLIT_LIST: the caller's split-order records, grouped by day.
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

                private String userImg;
                private String storeName;
                private String userPhone;
                private int money;

                public String getUserImg() {
                    return userImg;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public int getMoney() {
                    return money;
                }
            }
        }
    }
}
