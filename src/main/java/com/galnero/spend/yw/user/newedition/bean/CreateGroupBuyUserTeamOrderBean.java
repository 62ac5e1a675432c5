/*
 * Maps the reply to creating a group-buy team order: code, msg and success wrap a data object with
 * the order's ids, its payPrice and shippingFee, the chosen address and two nested parts for the
 * goods and the team order. Nothing here sets a field, so a part missing from the reply makes its
 * getter return null, or 0 for the ints.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class CreateGroupBuyUserTeamOrderBean {

    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String orderNumber;
        private String activityGoodsId;
        private int payPrice;
        private int shippingFee;
        /**
         * Reuses UserAddress.DataBean, so the address carries whatever fields that type maps, and
         * a change there changes this reply too.
         */
        private UserAddress.DataBean userAddress;
        private GroupBuyActivityGoodsBean groupBuyActivityGoods;
        private GroupBuyTeamOrderBean groupBuyTeamOrder;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getActivityGoodsId() {
            return activityGoodsId;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getShippingFee() {
            return shippingFee;
        }

        public UserAddress.DataBean getUserAddress() {
            return userAddress;
        }

        public GroupBuyActivityGoodsBean getGroupBuyActivityGoods() {
            return groupBuyActivityGoods;
        }

        public GroupBuyTeamOrderBean getGroupBuyTeamOrder() {
            return groupBuyTeamOrder;
        }

        public static class GroupBuyActivityGoodsBean {

            private String goodsName;
            private String goodsUrl;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }
        }

        public static class GroupBuyTeamOrderBean {

            /**
             * groupBayMoney is an int here, while GroupBuyActivityGoodsInfoBean and
             * GroupBuyTeamInfoEntity hold the same-named field as a String.
             */
            private int groupBayMoney;

            public int getGroupBayMoney() {
                return groupBayMoney;
            }
        }
    }
}
