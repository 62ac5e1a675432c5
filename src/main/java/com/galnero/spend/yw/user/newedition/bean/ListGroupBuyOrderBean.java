/*
 * Holds a page of group-buy orders: a message, then data with total, pages and a list of orders.
 * Each order carries ids, two type fields, a price, a participant count, two time values and a
 * nested goods summary. Only addressId and payPrice can be changed once an object exists; every
 * other field has a getter only.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class ListGroupBuyOrderBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total and pages travel with the list and are returned as sent; nothing here checks them
         * against the list's size.
         */
        private int total;
        private int pages;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String orderNumber;
            private String teamId;
            private String addressId;
            /**
             * type is a boxed Integer, unlike orderType, so it can be null. Unboxing a null into
             * an int throws NullPointerException, so a caller should check for null first.
             */
            private Integer type;
            private int orderType;
            private int payPrice;
            private int participantsNumber;
            /**
             * validTime and payValidTime are longs, wide enough for millisecond counts, and are
             * returned without any conversion.
             */
            private long validTime;
            private long payValidTime;
            private GroupBuyActivityGoodsBean groupBuyActivityGoods;

            public String getId() {
                return id;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getAddressId() {
                return addressId;
            }

            /**
             * One of only two setters here, so an order's address id can be replaced in place on
             * an existing object.
             */
            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public Integer getType() {
                return type;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getPayPrice() {
                return payPrice;
            }

            /**
             * payPrice can be overwritten in place, and the new value simply replaces the one
             * received.
             */
            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public int getParticipantsNumber() {
                return participantsNumber;
            }

            public long getValidTime() {
                return validTime;
            }

            public long getPayValidTime() {
                return payValidTime;
            }

            public GroupBuyActivityGoodsBean getGroupBuyActivityGoods() {
                return groupBuyActivityGoods;
            }

            public static class GroupBuyActivityGoodsBean {

                private String goodsName;
                private String goodsUrl;
                private String brief;
                /**
                 * userCount sits on the goods summary, apart from participantsNumber on the order;
                 * nothing here keeps the two equal.
                 */
                private int userCount;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsUrl() {
                    return goodsUrl;
                }

                public String getBrief() {
                    return brief;
                }

                public int getUserCount() {
                    return userCount;
                }
            }
        }
    }
}
