/*
 * Holds a record screen's data: an int total, a list of count entries whose type comes from
 * DiscountRecord, and a paged list of fund detail rows. Each row has a copy constructor and no
 * no-argument constructor.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class NewDiscountRecord {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalAmount;
        /**
         * Reuses DiscountRecord's ListCountBean type, so any change to that type also changes the
         * shape of this field.
         */
        private List<DiscountRecord.DataBean.ListCountBean> listCount;
        private PageResult listUserFundDetail;

        public int getTotalAmount() {
            return totalAmount;
        }

        public List<DiscountRecord.DataBean.ListCountBean> getListCount() {
            return listCount;
        }

        public PageResult getListUserFundDetail() {
            return listUserFundDetail;
        }

        public static class PageResult {

            /**
             * pages is the page count sent along with this page's list and is returned unchecked.
             */
            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String dateLabel;
                private String createTime;
                /**
                 * balance is an int, so it holds no fraction.
                 */
                private int balance;
                private String orderNum;
                private String typeDesc;
                private String witchdrawalStatus;

                /**
                 * Copies each field one by one. A null argument returns at once, leaving every
                 * String null and balance 0.
                 */
                public ListBean(ListBean bean) {
                    if (null == bean) return;
                    dateLabel = bean.dateLabel;
                    createTime = bean.createTime;
                    balance = bean.balance;
                    orderNum = bean.orderNum;
                    typeDesc = bean.typeDesc;
                    witchdrawalStatus = bean.witchdrawalStatus;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getBalance() {
                    return balance;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getTypeDesc() {
                    return typeDesc;
                }

                /**
                 * typeDesc and witchdrawalStatus are text returned exactly as sent.
                 */
                public String getWitchdrawalStatus() {
                    return witchdrawalStatus;
                }
            }
        }
    }
}
