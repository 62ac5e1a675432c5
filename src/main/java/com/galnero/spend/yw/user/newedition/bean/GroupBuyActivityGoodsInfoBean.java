/*
 * Maps one group-buy goods under data, with its text, media, prices, counts and open teams. Money
 * comes in two shapes: failMoney and flowerValue are ints while groupBayMoney and price are
 * Strings, so code comparing them must parse the strings first.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * A group-buy goods with its open teams (GET_GROUP_BUY_ACTIVITY_GOODS_INFO). groupBayMoney and
 * price are fen in strings; flowerValue (seeds won) and failMoney (subsidy when the team fails)
 * are fen; images is a comma-separated list; description is HTML; url the share page.
 */
public class GroupBuyActivityGoodsInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String brief;
        private String description;
        private int failMoney;
        private int flowerValue;
        private String goodsName;
        private String goodsUrl;
        private String groupBayMoney;
        /**
         * The elements are GroupBuyTeamsEntity.GroupBuyTeamsBean, the same type that
         * GroupBuyTeamInfoEntity uses for its single groupBuyTeamVO, so a change to that type
         * affects both replies.
         */
        private List<GroupBuyTeamsEntity.GroupBuyTeamsBean> groupBuyTeams;
        private String id;
        private String images;
        /**
         * number, participation and userCount are plain ints, so any that the reply omits read as
         * 0.
         */
        private int number;
        private int participation;
        private String price;
        /**
         * goodsUrl and url are separate fields; neither is derived from the other here.
         */
        private String url;
        private int userCount;

        public String getBrief() {
            return brief;
        }

        public String getDescription() {
            return description;
        }

        public int getFailMoney() {
            return failMoney;
        }

        public int getFlowerValue() {
            return flowerValue;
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

        public List<GroupBuyTeamsEntity.GroupBuyTeamsBean> getGroupBuyTeams() {
            return groupBuyTeams;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getNumber() {
            return number;
        }

        public int getParticipation() {
            return participation;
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
