/*
 * Holds one group-buy entry that Gson fills from JSON, each field bound by @SerializedName to the
 * key of the same name. Two derived getters divide the stored amounts by 100 in double arithmetic;
 * every other method reads or writes one field. Keys absent from the JSON leave Java defaults:
 * null for String and Object fields, 0 for numbers, false for canJoin.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;

public class PieceGroup {
    @SerializedName("id")
    private String id;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("cardAmount")
    private double cardAmount;
    @SerializedName("groupBuyAmount")
    private int groupBuyAmount;
    @SerializedName("teamSize")
    private int teamSize;
    @SerializedName("winNum")
    private int winNum;
    @SerializedName("accomplishNum")
    private int accomplishNum;
    @SerializedName("failureRewardPercent")
    private int failureRewardPercent;
    @SerializedName("endTime")
    private String endTime;
    /**
     * These five fields are typed Object, so each holds whatever Gson builds for the raw JSON
     * value, for example a String, a Double for any number, or a map for a nested object; callers
     * must check the runtime type before casting.
     */
    @SerializedName("everydayValidTimeBegin")
    private Object everydayValidTimeBegin;
    @SerializedName("everydayValidTimeEnd")
    private Object everydayValidTimeEnd;
    @SerializedName("activityTimeBegin")
    private Object activityTimeBegin;
    @SerializedName("activityTimeEnd")
    private Object activityTimeEnd;
    @SerializedName("activityStatus")
    private Object activityStatus;
    @SerializedName("canJoin")
    private boolean canJoin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public double getCardAmount() {
        return cardAmount;
    }
    /**
     * cardAmount is already a double, so no cast is needed for a fractional result: 1999 gives
     * 19.99.
     */
    public double getCardAmountYuan() {
        return cardAmount/100;
    }
    /**
     * The cast must come before the division; without it 1999/100 is int division and yields 19
     * instead of 19.99.
     */
    public double getGroupBuyAmountYuan() {
        return (double)groupBuyAmount/100;
    }
    public void setCardAmount(double cardAmount) {
        this.cardAmount = cardAmount;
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

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public int getAccomplishNum() {
        return accomplishNum;
    }

    public void setAccomplishNum(int accomplishNum) {
        this.accomplishNum = accomplishNum;
    }

    /**
     * Returned as received, with no scaling by 100.
     */
    public int getFailureRewardPercent() {
        return failureRewardPercent;
    }

    public void setFailureRewardPercent(int failureRewardPercent) {
        this.failureRewardPercent = failureRewardPercent;
    }

    /**
     * endTime is the raw JSON string; nothing here parses it, so any format check falls to the
     * caller.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Object getEverydayValidTimeBegin() {
        return everydayValidTimeBegin;
    }

    public void setEverydayValidTimeBegin(Object everydayValidTimeBegin) {
        this.everydayValidTimeBegin = everydayValidTimeBegin;
    }

    public Object getEverydayValidTimeEnd() {
        return everydayValidTimeEnd;
    }

    public void setEverydayValidTimeEnd(Object everydayValidTimeEnd) {
        this.everydayValidTimeEnd = everydayValidTimeEnd;
    }

    public Object getActivityTimeBegin() {
        return activityTimeBegin;
    }

    public void setActivityTimeBegin(Object activityTimeBegin) {
        this.activityTimeBegin = activityTimeBegin;
    }

    public Object getActivityTimeEnd() {
        return activityTimeEnd;
    }

    public void setActivityTimeEnd(Object activityTimeEnd) {
        this.activityTimeEnd = activityTimeEnd;
    }

    public Object getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Object activityStatus) {
        this.activityStatus = activityStatus;
    }

    public boolean isCanJoin() {
        return canJoin;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }
}
