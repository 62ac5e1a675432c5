package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of CHECK_UP_GROUP_BUY_TEAM: with two or more users the caller is already in a team of
 * the same goods (msg tells which).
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
