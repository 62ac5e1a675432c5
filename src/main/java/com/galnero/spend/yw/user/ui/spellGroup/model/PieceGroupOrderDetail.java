/*
 * Gson fills one order-detail object from JSON, matching each @SerializedName key to a private
 * field that has a getter and setter. Amounts arrive as ints, and the ...Yuan getters turn them
 * into doubles by dividing by 100, while the failure reward getter divides by 100 in int
 * arithmetic. Team members are held as PieceGroupDetails.TeamUserListBean items, and
 * findByGroupSuccessful walks them and compares each member's status with the int constants
 * declared here. No method depends on another being called first, and every field keeps its Java
 * default (0 or null) when its key is absent from the JSON.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for one group-buy order detail. The status constants below are plain ints.
 */
public class PieceGroupOrderDetail {

    /**
     * 未参与
     */
    public static final int NOT_PARTICIPATING = 4;
    /**
     * 已经中过奖
     */
    public static final int HAS_WON = 1;
    /**
     * 没有抽过奖
     */
    public static final int NOT_DRAWN = 0;


    /**
     * 没有中奖
     */
    public static final int DID_NOT_WIN = 2;

    /**
     * 拼团失败
     */
    public static final int FAUKED_JOIN_GROUP = 3;

    @SerializedName("activityId")
    private String activityId;
    @SerializedName("accomplishNum")
    private int accomplishNum;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("userStatus")
    private int userStatus;
    @SerializedName("countdownTime")
    private String countdownTime;

    @SerializedName("failureRewardPercent")
    private int failureRewardPercent;
    @SerializedName("groupBuyAmount")
    private int groupBuyAmount;
    @SerializedName("goodsUrl")
    private String goodsUrl;

    @SerializedName("residueNum")
    private int residueNum;
    @SerializedName("winNum")
    private int winNum;

    @SerializedName("endTime")
    private String endTime;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("teamStatus")
    private int teamStatus;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("cardAmount")
    private int cardAmount;
    @SerializedName("teamSize")
    private int teamSize;
    @SerializedName("brief")
    private String brief;
    @SerializedName("currentNum")
    private int currentNum;
    /**
     * Gson leaves this null when the JSON has no teamUserList key. findByGroupSuccessful guards
     * against that, but getTeamUserList returns the field as is, so callers of the getter must
     * check for null themselves.
     */
    @SerializedName("teamUserList")
    private List<PieceGroupDetails.TeamUserListBean> teamUserList;


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The cast to double comes before the division so the hundredths survive: 1250 gives 12.5,
     * where int division would give 12.
     */
    public double getCardAmountYuan() {
        return ((double) cardAmount) / 100;
    }

    public int getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    /**
     * Same conversion as getCardAmountYuan: 99 gives 0.99, and a negative amount stays negative,
     * so -50 gives -0.5.
     */
    public double getGroupBuyAmountYuan() {
        return ((double) groupBuyAmount) / 100;
    }

    public int getGroupBuyAmount() {
        return groupBuyAmount;
    }

    public void setGroupBuyAmount(int groupBuyAmount) {
        this.groupBuyAmount = groupBuyAmount;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public int getAccomplishNum() {
        return accomplishNum;
    }

    public void setAccomplishNum(int accomplishNum) {
        this.accomplishNum = accomplishNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(int residueNum) {
        this.residueNum = residueNum;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public List<PieceGroupDetails.TeamUserListBean> getTeamUserList() {
        return teamUserList;
    }

    public void setTeamUserList(List<PieceGroupDetails.TeamUserListBean> teamUserList) {
        this.teamUserList = teamUserList;
    }

    /**
     * Both operands are int, so the quotient is truncated toward zero with no rounding: 250 gives
     * 2, 199 gives 1, and any value from -99 to 99 gives 0.
     */
    public int getFailureRewardPercentPercentage() {
        return failureRewardPercent / 100;
    }

    public int getFailureRewardPercent() {
        return failureRewardPercent;
    }

    public void setFailureRewardPercent(int failureRewardPercent) {
        this.failureRewardPercent = failureRewardPercent;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns a new raw-typed list of the team members whose getUserStatus() is HAS_WON, in the order
     * they appear in teamUserList. A null teamUserList gives an empty list, never null. The result
     * is a separate list, so adding to or removing from it does not change teamUserList.
     */
    public List findByGroupSuccessful() {

        // Created before the null check so that both the early return and the loop hand back a
        // fresh list the caller may modify.
        List list = new ArrayList<>();
        if (teamUserList == null) {
            return list;
        }
        // Elements are read in list order. Only the list itself is checked for null, so a null
        // element would throw NullPointerException at getUserStatus().
        for (PieceGroupDetails.TeamUserListBean item : teamUserList) {

            // NOT_DRAWN and any value other than HAS_WON are skipped. The explicit NOT_DRAWN case
            // behaves the same as having no matching case.
            switch (item.getUserStatus()) {

                case NOT_DRAWN:

                    break;

                // Only status 1 (HAS_WON) reaches this branch. For example, members with statuses
                // [1, 0, 2, 1] yield the first and fourth members.
                case HAS_WON:
                    list.add(item);
                    break;

            }
        }

        return list;
    }
}
