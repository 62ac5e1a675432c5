/*
 * Holds one group-buy order as Gson fills it from JSON, and maps its numeric orderStatus to a
 * display string through getStatusShineUpon. Amounts are stored in fen as ints, and the Yuan
 * getters divide by 100 in double. Several fields are typed Object, so they keep whatever Gson
 * builds for the raw JSON value and callers must check the runtime type before use.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;
import com.galnero.spend.yw.user.R;

public class PieceGroupOrder {


    /**
     * activityEndTime is the raw JSON string; no parsing happens here.
     */
    @SerializedName("activityEndTime")
    private String activityEndTime;
    @SerializedName("cardAmount")
    private int cardAmount;//单位：分
    @SerializedName("currentNum")
    private int currentNum;
    /**
     * degreeCompletion is stored as received; nothing in this class derives it from currentNum and
     * teamSize.
     */
    @SerializedName("degreeCompletion")
    private int degreeCompletion;
    @SerializedName("groupBuyAmount")
    private int groupBuyAmount;
    @SerializedName("orderId")
    private String orderId;
    /**
     * 订单状态 1进行中 2待付款 3已取消 4已完成
     */
    public static final int PROCESSING = 1;
    public static final int TO_BE_PAID = 2;
    public static final int CANCELLED = 3;
    public static final int COMPLETED = 4;
    /**
     * 拼团总列表选项
     */
    public static final int ALL = 0;

    /**
     * getStatusShineUpon gives PROCESSING through COMPLETED (1 to 4) their own strings; ALL (0)
     * and any other value fall to its default branch.
     */
    @SerializedName("orderStatus")
    private int orderStatus;
    /**
     * Typed Object, like the fields below it, so Gson stores whatever it builds for the raw JSON
     * value, for example a Double for a number; callers must check the type before casting.
     */
    @SerializedName("payOrderId")
    private Object payOrderId;
    @SerializedName("payStatus")
    private Object payStatus;
    @SerializedName("payTime")
    private Object payTime;
    @SerializedName("payTimeout")
    private Object payTimeout;
    @SerializedName("teamSize")
    private int teamSize;
    @SerializedName("userId")
    private Object userId;
    @SerializedName("userPhone")
    private Object userPhone;
    @SerializedName("userPhotoImgUrl")
    private Object userPhotoImgUrl;
    @SerializedName("userStatus")
    private Object userStatus;

    public Object getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(Object userPhone) {
        this.userPhone = userPhone;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Object userStatus) {
        this.userStatus = userStatus;
    }

    public Object getUserPhotoImgUrl() {
        return userPhotoImgUrl;
    }

    public void setUserPhotoImgUrl(Object userPhotoImgUrl) {
        this.userPhotoImgUrl = userPhotoImgUrl;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Object payStatus) {
        this.payStatus = payStatus;
    }

    public Object getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Object payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getPayTimeout() {
        return payTimeout;
    }

    public void setPayTimeout(Object payTimeout) {
        this.payTimeout = payTimeout;
    }

    public int getCardAmount() {
        return cardAmount;
    }
    /**
     * Casts before dividing, so 4990 fen gives 49.9 rather than the int result 49.
     */
    public double getCardAmountYuan() {
        return (double)cardAmount/100;
    }
    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    public int getGroupBuyAmount() {
        return groupBuyAmount;
    }
    /**
     * Same cast-then-divide step as getCardAmountYuan: 12900 gives 129.0.
     */
    public double getGroupBuyAmountYuan() {
        return (double)groupBuyAmount/100;
    }
    public void setGroupBuyAmount(int groupBuyAmount) {
        this.groupBuyAmount = groupBuyAmount;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getDegreeCompletion() {
        return degreeCompletion;
    }

    public void setDegreeCompletion(int degreeCompletion) {
        this.degreeCompletion = degreeCompletion;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    /**
     * Each order-status constant has its own case returning an R.string entry; the default branch
     * covers ALL and any unknown code, so the method always returns some entry. E.g. orderStatus 3
     * returns R.string.cancelled and 9 returns R.string.all.
     */
    public int getStatusShineUpon() {
        switch (orderStatus) {
            case PROCESSING: {
                return R.string.processing;
            }
            case TO_BE_PAID: {
                return R.string.toBePaid;
            }
            case CANCELLED: {
                return R.string.cancelled;
            }
            case COMPLETED: {
                return R.string.completed;
            }
            default: {
                return R.string.all;
            }
        }
    }
}
