package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of LIST_GROUP_BUY_TEAMS: the open teams of one group-buy goods item. validTime is the
 * time a team has left, in milliseconds.
 */
public class GroupBuyTeamsEntity {

    private List<GroupBuyTeamsBean> data;

    public List<GroupBuyTeamsBean> getData() {
        return data;
    }

    public static class GroupBuyTeamsBean {

        private String teamId;
        private String activityGoodsId;
        private long validTime;
        private int surplusNumber;
        private boolean groupBuyType;
        private List<UserBean> user;

        public String getTeamId() {
            return teamId;
        }

        public String getActivityGoodsId() {
            return activityGoodsId;
        }

        public long getValidTime() {
            return validTime;
        }

        public int getSurplusNumber() {
            return surplusNumber;
        }

        public boolean isGroupBuyType() {
            return groupBuyType;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public static class UserBean {

            private String headImage;
            private String userPhone;
            private int payType;
            private boolean commander;

            public String getHeadImage() {
                return headImage;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public int getPayType() {
                return payType;
            }

            public boolean isCommander() {
                return commander;
            }

            public void setCommander(boolean commander) {
                this.commander = commander;
            }
        }
    }
}
