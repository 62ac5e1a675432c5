/*
 * Maps a reply whose data carries a list of per-dateLabel totals and one page of records in
 * pageResult with its page count; unlike DiscountRecord, there is no totalAmount. Each record
 * names a store with its logo, a createTime, an originalPrice, an orderNumber and a rewardPoint,
 * and the constructors let callers build or copy records too. Equal dateLabel strings on totals
 * and records let records be grouped under their total.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class DiscountUserRecord {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListCountBean> listCount;
        private PageResultBean pageResult;

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public PageResultBean getPageResult() {
            return pageResult;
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

        public static class PageResultBean {

            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Unlike DiscountRecord's rows, these fields are private, so once built a record can
             * only be read through its getters.
             */
            public static class ListBean {

                private String dateLabel;
                private String logo;
                private String storeName;
                private String createTime;
                private int originalPrice;
                private String orderNumber;
                /**
                 * rewardPoint is a String while originalPrice is an int, so combining the two
                 * needs parsing.
                 */
                private String rewardPoint;

                /**
                 * Sets all seven fields, so a record built here has no field left at its default
                 * unless the argument passed is itself null or 0.
                 */
                public ListBean(String dateLabel, String logo, String storeName, String createTime, int originalPrice, String orderNumber, String rewardPoint) {
                    this.dateLabel = dateLabel;
                    this.logo = logo;
                    this.storeName = storeName;
                    this.createTime = createTime;
                    this.originalPrice = originalPrice;
                    this.orderNumber = orderNumber;
                    this.rewardPoint = rewardPoint;
                }

                /**
                 * Copies the seven fields one by one; a null bean returns early and yields a
                 * record of null strings and originalPrice 0 instead of throwing.
                 */
                public ListBean(ListBean bean) {
                    if (null == bean) return;
                    dateLabel = bean.dateLabel;
                    logo = bean.logo;
                    storeName = bean.storeName;
                    createTime = bean.createTime;
                    originalPrice = bean.originalPrice;
                    orderNumber = bean.orderNumber;
                    rewardPoint = bean.rewardPoint;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public String getLogo() {
                    return logo;
                }

                public String getStoreName() {
                    return storeName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public String getRewardPoint() {
                    return rewardPoint;
                }
            }
        }
    }
}
