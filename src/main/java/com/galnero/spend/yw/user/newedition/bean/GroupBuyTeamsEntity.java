package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * The open teams of a group-buy goods (LIST_GROUP_BUY_TEAMS). validTime is the time left in ms,
 * surplusNumber the members still missing; groupBuyType true means the caller is in the team
 * already (the team screen then invites friends instead of joining). A member's payType 0 means
 * not paid yet; commander marks the team's founder.
 */
public class GroupBuyTeamsEntity {

    private List<GroupBuyTeamsBean> data;

    public List<GroupBuyTeamsBean> getData() {
        return data;
    }

    public static class GroupBuyTeamsBean {
        private String activityGoodsId;
        private boolean groupBuyType;
        private int surplusNumber;
        private String teamId;
        private List<UserBean> user;
        private long validTime;

        public String getActivityGoodsId() {
            return activityGoodsId;
        }

        public boolean isGroupBuyType() {
            return groupBuyType;
        }

        public int getSurplusNumber() {
            return surplusNumber;
        }

        public String getTeamId() {
            return teamId;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public long getValidTime() {
            return validTime;
        }

        public static class UserBean {
            private boolean commander;
            private String headImage;
            private int payType;
            private String userPhone;

            public boolean isCommander() {
                return commander;
            }

            public void setCommander(boolean commander) {
                this.commander = commander;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getPayType() {
                return payType;
            }

            public String getUserPhone() {
                return userPhone;
            }
        }
    }
}
