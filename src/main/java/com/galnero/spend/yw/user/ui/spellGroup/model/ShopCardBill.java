/*
 * Gson builds a bill summary from JSON: three totals held as doubles plus a list of ListDataBean
 * records. Each ...Yuan getter divides its raw value by 100 for display. Each record's sourceType
 * is turned by getSourceTypeShineUpon into an Android string resource id from R, not into text.
 * Fields missing from the JSON keep 0 or null, so getListData can return null.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;
import com.galnero.spend.yw.user.R;

import java.util.List;

public class ShopCardBill {

    @SerializedName("userCount")
    private double userCount;
    @SerializedName("monthIncome")
    private double monthIncome;
    @SerializedName("listData")
    private List<ListDataBean> listData;
    @SerializedName("monthDisbursement")
    private double monthDisbursement;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public double getUserCount() {
        return userCount;
    }

    /**
     * The field is already a double, so no cast is needed: 1234.0 gives 12.34. The same holds for
     * the two month getters below.
     */
    public double getUserCountYuan() {
        return userCount / 100;
    }

    public void setUserCount(double userCount) {
        this.userCount = userCount;
    }

    public double getMonthDisbursement() {
        return monthDisbursement;
    }

    public double getMonthDisbursementYuan() {
        return monthDisbursement / 100;
    }

    public void setMonthDisbursement(double monthDisbursement) {
        this.monthDisbursement = monthDisbursement;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public double getMonthIncomeYuan() {
        return monthIncome / 100;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public static class ListDataBean {
        @SerializedName("createTime")
        private String createTime;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value itself: a string becomes
         * String, a number Double, an object a map and an array a list. Callers must check the
         * type before casting, and photoUrl below works the same way.
         */
        @SerializedName("comment")
        private Object comment;
        @SerializedName("recordValue")
        private int recordValue;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("photo_url")
        private Object photoUrl;
        @SerializedName("sourceType")
        private int sourceType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public int getRecordValue() {
            return recordValue;
        }

        /**
         * recordValue is an int, so it is cast first to keep the fraction: 1999 gives 19.99.
         */
        public double getRecordValueYuan() {
            return ((double) recordValue) / 100;
        }

        public void setRecordValue(int recordValue) {
            this.recordValue = recordValue;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        /**
         * Returns a resource id to pass to getString or setText. 1, 2 and 3 each map to their own
         * label, and every other value, including 0 and negatives, falls through to
         * R.string.unknown.
         */
        public int getSourceTypeShineUpon(){

           switch (sourceType){

               case 1:
                   return R.string.groupShoppingCard;
               case 2:
                   return R.string.onlineShoppingDeduction;
               case 3:
                   return R.string.onlineShoppingRefund;
           }

           return R.string.unknown;
        }
    }
}
