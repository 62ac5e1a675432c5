package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of GET_GROUP_BUY_TEAM_INFO_VO: one team with its goods. Prices in fen, as text.
 */
public class GroupBuyTeamInfoEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodsName;
        private String goodsUrl;
        private String brief;
        private String url;
        private String groupBayMoney;
        private String price;
        private int number;
        private int userCount;
        private GroupBuyTeamsEntity.GroupBuyTeamsBean groupBuyTeamVO;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getBrief() {
            return brief;
        }

        public String getUrl() {
            return url;
        }

        public String getGroupBayMoney() {
            return groupBayMoney;
        }

        public String getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public int getUserCount() {
            return userCount;
        }

        public GroupBuyTeamsEntity.GroupBuyTeamsBean getGroupBuyTeamVO() {
            return groupBuyTeamVO;
        }
    }
}
