/*
 * Maps one team and its goods under data. The goods fields match GroupBuyActivityGoodsInfoBean's
 * except that id, description, images, failMoney, flowerValue and participation are missing, and
 * the team list there becomes a single groupBuyTeamVO here.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * One group-buy team with its goods (GET_GROUP_BUY_TEAM_INFO_VO). Prices are fen in strings;
 * userCount is the team size, number the pieces sold.
 */
public class GroupBuyTeamInfoEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String brief;
        private String goodsName;
        private String goodsUrl;
        /**
         * groupBayMoney is a String here but an int in CreateGroupBuyUserTeamOrderBean's team
         * order.
         */
        private String groupBayMoney;
        /**
         * groupBuyTeamVO is null when the reply has no team object, so reading through it needs a
         * null check first.
         */
        private GroupBuyTeamsEntity.GroupBuyTeamsBean groupBuyTeamVO;
        private int number;
        private String price;
        private String url;
        private int userCount;

        public String getBrief() {
            return brief;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getGroupBayMoney() {
            return groupBayMoney;
        }

        public GroupBuyTeamsEntity.GroupBuyTeamsBean getGroupBuyTeamVO() {
            return groupBuyTeamVO;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getUrl() {
            return url;
        }

        public int getUserCount() {
            return userCount;
        }
    }
}
