/*
 * Parsed reply listing offline payments. DataBean.list holds one ListBean per date, and each
 * ListBean holds that date's payments in sellerBalanceDetailVOList. Every class down the tree
 * implements Serializable, because serializing the root also serializes each nested object it
 * reaches. A nested class without Serializable would make putting the extra fail with
 * NotSerializableException.
 */
package com.galnero.spend.yw.user.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Offline (scan) payment records grouped by date: each group has its date label, its total and the
 * payments of that date. Money is in fen. Serializable, as it travels as the "detail" extra.
 */
public class OfflineRecordEntity implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String dateLable;
            /**
             * Sum for this date in fen, e.g. 1250 is shown as 12.50 yuan.
             */
            private int totalCount;
            private List<SellerBalanceDetailVOListBean> sellerBalanceDetailVOList;

            public String getDateLable() {
                return dateLable;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<SellerBalanceDetailVOListBean> getSellerBalanceDetailVOList() {
                return sellerBalanceDetailVOList;
            }

            public static class SellerBalanceDetailVOListBean implements Serializable {

                private String photoUrl;
                private String userName;
                private String orderNum;
                private String changeTime;
                /**
                 * Amount of this one payment, also in fen, so it must be divided by 100 for
                 * display.
                 */
                private int payCount;

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public String getUserName() {
                    return userName;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getChangeTime() {
                    return changeTime;
                }

                public int getPayCount() {
                    return payCount;
                }
            }
        }
    }
}
