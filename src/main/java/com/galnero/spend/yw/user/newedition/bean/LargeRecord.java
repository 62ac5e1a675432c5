/*
 * Nests payment history two levels deep: data holds month groups, and each group holds a label and
 * its own list of payments. Each payment has an order number, a phone, a creation time as text and
 * a total in fen.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of URL_USER_INSERT_LARGE_LIST: one page of large payments, grouped by month (dateLabel).
 * Amounts in fen.
 */
public class LargeRecord {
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
            private String dateLabel;
            /**
             * Each month group carries its own list, so building a flat view means walking the
             * outer list and then each inner list in order.
             */
            private List<LargePaymentListBean> largePaymentList;

            public String getDateLabel() {
                return dateLabel;
            }

            public List<LargePaymentListBean> getLargePaymentList() {
                return largePaymentList;
            }

            public static class LargePaymentListBean {
                private String orderNumber;
                private String userPhone;
                private String createTime;
                /**
                 * Total in fen as a long; for example 150000 stands for 1500.00 yuan.
                 */
                private long totalPay;

                public String getOrderNumber() {
                    return orderNumber;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public long getTotalPay() {
                    return totalPay;
                }
            }
        }
    }
}
