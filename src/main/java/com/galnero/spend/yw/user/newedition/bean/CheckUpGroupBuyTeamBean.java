package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of CHECK_UP_GROUP_BUY_TEAM: when the user already is in a team of this goods, data holds
 * the user and that team's founder, and msg says why the new team can't be joined.
 */
public class CheckUpGroupBuyTeamBean {

    private String msg;
    private List<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean> data;

    public String getMsg() {
        return msg;
    }

    public List<GroupBuyTeamsEntity.GroupBuyTeamsBean.UserBean> getData() {
        return data;
    }
}
