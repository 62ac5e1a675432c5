/*
 * Gson fills an order summary from JSON, one @SerializedName key per private field with a getter
 * and setter. status is compared with the five int constants declared here, and getStatusShineUpon
 * turns it into an Android string resource id for display. Unlike SpellGroupDetails, this class
 * holds finishTime as a long, so values beyond the int range are kept.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;
import com.galnero.spend.yw.user.R;

public class SpellGroupOrder {

    /**
     * 待支付
     */
    public static final int TO_BE_PAID = 0;
    /**
     * 已支付
     */
    public static final int PAID = 1;
    /**
     * 已退款
     */
    public static final int REFUNDED = 2;
    /**
     * 已取消
     */
    public static final int CANCELLED = 3;

    /**
     * 已完成
     */
    public static final int COMPLETED = 4;

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private double amount;
    /**
     * The Java name follows the JSON key exactly as it is spelled. Changing the annotation value
     * would stop Gson from filling this field.
     */
    @SerializedName("formAgroup")
    private int formAgroup;
    @SerializedName("status")
    private int status;
    @SerializedName("schedule")
    private double schedule;
    @SerializedName("goods")
    private int goods;
    @SerializedName("actuallyPaid")
    private double actuallyPaid;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * A long accepts any integral JSON number up to the long range. An int field would make Gson
     * reject values past 2147483647 with a JsonSyntaxException.
     */
    @SerializedName("finishTime")
    private long finishTime;
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Returns a string resource id for status, not text. PAID shows the processing label
     * rather than a paid label. Any value outside 0 to 4 falls back to R.string.all.
     */
    public int getStatusShineUpon(){
       switch (status){
           // Case labels need compile-time constants, so these static final ints must stay final.
           // For example, status 3 matches CANCELLED and returns R.string.cancelled.
           case TO_BE_PAID:
               return R.string.toBePaid;
           case PAID:
               return R.string.processing;
           case REFUNDED:
               return R.string.refunded;
           case CANCELLED:
               return R.string.cancelled;
           case COMPLETED:
               return R.string.completed;
       }
        return R.string.all;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getFormAgroup() {
        return formAgroup;
    }

    public void setFormAgroup(int formAgroup) {
        this.formAgroup = formAgroup;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSchedule() {
        return schedule;
    }

    public void setSchedule(double schedule) {
        this.schedule = schedule;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public double getActuallyPaid() {
        return actuallyPaid;
    }

    public void setActuallyPaid(double actuallyPaid) {
        this.actuallyPaid = actuallyPaid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
