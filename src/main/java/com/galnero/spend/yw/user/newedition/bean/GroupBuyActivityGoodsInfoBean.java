package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of GET_GROUP_BUY_ACTIVITY_GOODS_INFO: one group-buy goods item with its open teams.
 * images is a comma-separated list; prices in fen, as text.
 */
public class GroupBuyActivityGoodsInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String goodsName;
        private String goodsUrl;
        private String brief;
        private String images;
        private String description;
        private String url;
        private String groupBayMoney;
        private String price;
        private int flowerValue;
        private int failMoney;
        private int number;
        private int userCount;
        private int participation;
        private List<GroupBuyTeamsEntity.GroupBuyTeamsBean> groupBuyTeams;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getBrief() {
            return brief;
        }

        public String getImages() {
            return images;
        }

        public String getDescription() {
            return description;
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

        public int getFlowerValue() {
            return flowerValue;
        }

        public int getFailMoney() {
            return failMoney;
        }

        public int getNumber() {
            return number;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getParticipation() {
            return participation;
        }

        public List<GroupBuyTeamsEntity.GroupBuyTeamsBean> getGroupBuyTeams() {
            return groupBuyTeams;
        }
    }
}
