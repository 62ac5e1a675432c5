/*
 * Parses a store's order history into three levels: data, a list of days, and for each day its
 * seller orders. Reading order is data, then list, then each day's sellerOrderList; any of these
 * levels can be null, so each needs its own check. No class here has setters.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * The store's offline orders (URL_CHECK_ORDER_STORE), grouped by day; originalPrice in fen.
 */
public class BillStoreList {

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
            private List<SellerOrderListBean> sellerOrderList;

            public String getDay() {
                return day;
            }

            public List<SellerOrderListBean> getSellerOrderList() {
                return sellerOrderList;
            }

            public static class SellerOrderListBean {
                /**
                 * Amount in fen as an int; divide by 100 for yuan, so 1250 shows as 12.50. Reads 0
                 * when absent.
                 */
                private int originalPrice;
                private String sellerImg;
                private String sellerName;
                private String userPhone;

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public String getSellerImg() {
                    return sellerImg;
                }

                public String getSellerName() {
                    return sellerName;
                }

                public String getUserPhone() {
                    return userPhone;
                }
            }
        }
    }
}
