/*
 * Describes one page of a list response: the total count, the number of pages and the items of
 * type Model, all filled by Gson from the total, pages and list keys. Because of type erasure, the
 * caller must give Gson the full parameterized type, for example through a TypeToken; otherwise
 * the list elements come back as generic maps instead of Model objects. The nested ListBean
 * describes one group-buy activity entry and can be used as Model. No value is derived or checked
 * here: missing keys leave the ints at 0 and the list null.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pagination<Model> {


    /**
     * Taken as sent; nothing ties it to the size of list, which holds only the current page.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the response has no list key, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<Model> list;
    /**
     * Not computed from total; a missing key leaves it at 0, which callers that page by this value
     * must handle.
     */
    @SerializedName("pages")
    private int pages;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Model> getList() {
        return list;
    }

    public void setList(List<Model> list) {
        this.list = list;
    }

    /**
     * Static, so it does not depend on Pagination's type parameter and can be deserialized on its
     * own or as the Model of a page.
     */
    public static class ListBean {
        @SerializedName("id")
        private String id;
        @SerializedName("cardAmount")
        private int cardAmount;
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
         * Declared as Object, so Gson keeps whatever JSON shape arrives: a string, a number (as
         * Double), a map or a list, or null when the key is absent; callers must check the runtime
         * type before using it.
         */
        @SerializedName("everydayValidTimeBegin")
        private Object everydayValidTimeBegin;
        @SerializedName("everydayValidTimeEnd")
        private Object everydayValidTimeEnd;
        @SerializedName("activityTimeBegin")
        private Object activityTimeBegin;
        @SerializedName("activityTimeEnd")
        private Object activityTimeEnd;
        /**
         * The status is also typed Object, so a numeric status comes back as a Double, not an int.
         */
        @SerializedName("activityStatus")
        private Object activityStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCardAmount() {
            return cardAmount;
        }

        public void setCardAmount(int cardAmount) {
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

        public int getFailureRewardPercent() {
            return failureRewardPercent;
        }

        public void setFailureRewardPercent(int failureRewardPercent) {
            this.failureRewardPercent = failureRewardPercent;
        }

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
    }
}
