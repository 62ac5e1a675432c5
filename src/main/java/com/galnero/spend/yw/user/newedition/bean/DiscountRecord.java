/*
 * Maps a reply whose data combines a totalAmount, a list of per-dateLabel totals, and one page of
 * detail rows in listSellerBalanceDetail with its page count. Unlike the other parts, the rows
 * have public fields and constructors, so callers can build or copy rows as well as read them from
 * the reply. A dateLabel sits on both totals and rows, so rows can be matched to their total by
 * equal labels.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class DiscountRecord {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalAmount;
        private List<ListCountBean> listCount;
        /**
         * This page sits under listSellerBalanceDetail, whereas DiscountUserRecord's sits under
         * pageResult, so code handling both replies must read each by its own name.
         */
        private PageResult listSellerBalanceDetail;

        public int getTotalAmount() {
            return totalAmount;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public PageResult getListSellerBalanceDetail() {
            return listSellerBalanceDetail;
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

        public static class PageResult {

            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * The fields are public and not final, so any holder of a row can change them
                 * directly, bypassing the getters.
                 */
                public String dateLabel;
                public String photoUrl;
                public String userName;
                public String changeTime;
                public int payCount;
                public String orderNum;
                public String balanceSource;
                public String userPhone;
                public String storeName;
                public String witchdrawalStatus;
                /**
                 * createTime is the one field the ten-argument constructor does not take, so a row
                 * built that way has a null createTime until something assigns it; the copy
                 * constructor does carry it over.
                 */
                public String createTime;

                /**
                 * Declaring constructors removes Java's implicit no-argument one, so in plain Java
                 * code each row is created through one of these two.
                 */
                public ListBean(String dateLabel, String photoUrl, String userName, String changeTime, int payCount, String orderNum, String balanceSource, String userPhone, String storeName, String witchdrawalStatus) {
                    this.dateLabel = dateLabel;
                    this.photoUrl = photoUrl;
                    this.userName = userName;
                    this.changeTime = changeTime;
                    this.payCount = payCount;
                    this.orderNum = orderNum;
                    this.balanceSource = balanceSource;
                    this.userPhone = userPhone;
                    this.storeName = storeName;
                    this.witchdrawalStatus = witchdrawalStatus;
                }

                /**
                 * Copies every field, createTime included, from bean into the new row; the strings
                 * are shared references, not new strings.
                 */
                public ListBean(ListBean bean) {
                    // With a null bean the constructor returns at once, leaving a row whose ten
                    // String fields are null and whose payCount is 0, instead of throwing.
                    if (null == bean) return;
                    dateLabel = bean.dateLabel;
                    photoUrl = bean.photoUrl;
                    userName = bean.userName;
                    changeTime = bean.changeTime;
                    payCount = bean.payCount;
                    orderNum = bean.orderNum;
                    balanceSource = bean.balanceSource;
                    userPhone = bean.userPhone;
                    storeName = bean.storeName;
                    witchdrawalStatus = bean.witchdrawalStatus;
                    createTime = bean.createTime;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public String getUserName() {
                    return userName;
                }

                public String getChangeTime() {
                    return changeTime;
                }

                public int getPayCount() {
                    return payCount;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getBalanceSource() {
                    return balanceSource;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getWitchdrawalStatus() {
                    return witchdrawalStatus;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
