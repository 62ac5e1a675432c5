/*
 * Maps a balance reply with two parts. data.listCount holds a total count per date label, and
 * data.listSplitOrderBalanceDetail holds one page of balance rows plus the page count. Each row
 * carries an id, balance type, balance, old value, order number, time, description and date label.
 * A row can be built directly with the eight-value constructor or copied from another row;
 * everything else is read through getters.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class PayTheBillBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListCountBean> listCount;
        private ListSplitOrderBalanceDetailBean listSplitOrderBalanceDetail;

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public ListSplitOrderBalanceDetailBean getListSplitOrderBalanceDetail() {
            return listSplitOrderBalanceDetail;
        }

        public static class ListCountBean {

            private String dateLabel;
            private int totalCount;

            public String getDateLabel() {
                return dateLabel;
            }

            public int getTotalCount() {
                return totalCount;
            }
        }

        public static class ListSplitOrderBalanceDetailBean {

            /**
             * pages is read from the reply as the page count for the detail list, and it stays 0
             * when the reply does not supply it.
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

                private String id;
                private int balanceType;
                private int balance;
                private String orderNum;
                private String createTime;
                private String typeDesc;
                private int oldValue;
                private String dateLabel;

                /**
                 * Arguments run id, balanceType, balance, orderNum, createTime, typeDesc,
                 * oldValue, dateLabel. Several arguments share a type, so swapping two ints or two
                 * Strings still compiles and stores the wrong data without any error.
                 */
                public ListBean(String id, int balanceType, int balance, String orderNum, String createTime, String typeDesc, int oldValue, String dateLabel) {
                    this.id = id;
                    this.balanceType = balanceType;
                    this.balance = balance;
                    this.orderNum = orderNum;
                    this.createTime = createTime;
                    this.typeDesc = typeDesc;
                    this.oldValue = oldValue;
                    this.dateLabel = dateLabel;
                }

                /**
                 * Copies every field from bean. A null bean returns early instead of throwing,
                 * leaving a row with every String null and every int 0. Strings are immutable, so
                 * sharing them with the source row is harmless.
                 */
                public ListBean(ListBean bean) {
                    if (null == bean) return;
                    id = bean.id;
                    balanceType = bean.balanceType;
                    balance = bean.balance;
                    orderNum = bean.orderNum;
                    createTime = bean.createTime;
                    typeDesc = bean.typeDesc;
                    oldValue = bean.oldValue;
                    dateLabel = bean.dateLabel;
                }

                public String getId() {
                    return id;
                }

                public int getBalanceType() {
                    return balanceType;
                }

                public int getBalance() {
                    return balance;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getTypeDesc() {
                    return typeDesc;
                }

                public int getOldValue() {
                    return oldValue;
                }

                public String getDateLabel() {
                    return dateLabel;
                }
            }
        }
    }
}
