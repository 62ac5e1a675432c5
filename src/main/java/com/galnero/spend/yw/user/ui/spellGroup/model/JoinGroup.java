/*
 * Holds one participant's record in a group buy: user, payment and order fields that Gson fills
 * from JSON keys of the same names. The same object can cross process or component boundaries as a
 * Parcelable. writeToParcel, readFromParcel and the Parcel constructor must read and write the
 * fourteen fields in the same order and with the same types; adding, removing or reordering a
 * field in only one of them shifts every later value. Status and amount fields are raw ints taken
 * from the JSON as they are.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JoinGroup implements Parcelable {
    @SerializedName("userPhone")
    private String userPhone;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userStatus")
    private int userStatus;
    @SerializedName("userPhotoImgUrl")
    private String userPhotoImgUrl;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("payStatus")
    private int payStatus;
    @SerializedName("payOrderId")
    private String payOrderId;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("payTimeout")
    private String payTimeout;
    /**
     * Both amounts are stored as received; this class does no unit conversion.
     */
    @SerializedName("cardAmount")
    private int cardAmount;
    @SerializedName("groupBuyAmount")
    private int groupBuyAmount;
    @SerializedName("activityEndTime")
    private String activityEndTime;
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("degreeCompletion")
    private int degreeCompletion;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserPhotoImgUrl() {
        return userPhotoImgUrl;
    }

    public void setUserPhotoImgUrl(String userPhotoImgUrl) {
        this.userPhotoImgUrl = userPhotoImgUrl;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayTimeout() {
        return payTimeout;
    }

    public void setPayTimeout(String payTimeout) {
        this.payTimeout = payTimeout;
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
    /**
     * Lets Gson or callers create an empty instance; strings stay null and ints stay 0 until they
     * are set.
     */
    public JoinGroup() {
    }

    /**
     * Writes eight strings and six ints in declaration order; flags are not used, so the output is
     * the same in every context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userPhone);
        dest.writeString(this.userId);
        dest.writeInt(this.userStatus);
        dest.writeString(this.userPhotoImgUrl);
        dest.writeString(this.payTime);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payOrderId);
        dest.writeString(this.orderId);
        dest.writeString(this.payTimeout);
        dest.writeInt(this.cardAmount);
        dest.writeInt(this.groupBuyAmount);
        dest.writeString(this.activityEndTime);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.degreeCompletion);
    }

    /**
     * Refills an existing instance from a Parcel, using the same order as writeToParcel; CREATOR
     * uses the constructor below instead.
     */
    public void readFromParcel(Parcel source) {
        this.userPhone = source.readString();
        this.userId = source.readString();
        this.userStatus = source.readInt();
        this.userPhotoImgUrl = source.readString();
        this.payTime = source.readString();
        this.payStatus = source.readInt();
        this.payOrderId = source.readString();
        this.orderId = source.readString();
        this.payTimeout = source.readString();
        this.cardAmount = source.readInt();
        this.groupBuyAmount = source.readInt();
        this.activityEndTime = source.readString();
        this.orderStatus = source.readInt();
        this.degreeCompletion = source.readInt();
    }

    /**
     * Called by CREATOR; it repeats readFromParcel's sequence, so any change to the parcel layout
     * has to be made in both places.
     */
    protected JoinGroup(Parcel in) {
        this.userPhone = in.readString();
        this.userId = in.readString();
        this.userStatus = in.readInt();
        this.userPhotoImgUrl = in.readString();
        this.payTime = in.readString();
        this.payStatus = in.readInt();
        this.payOrderId = in.readString();
        this.orderId = in.readString();
        this.payTimeout = in.readString();
        this.cardAmount = in.readInt();
        this.groupBuyAmount = in.readInt();
        this.activityEndTime = in.readString();
        this.orderStatus = in.readInt();
        this.degreeCompletion = in.readInt();
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays for parcelled arrays of this class.
     */
    public static final Parcelable.Creator<JoinGroup> CREATOR = new Parcelable.Creator<JoinGroup>() {
        @Override
        public JoinGroup createFromParcel(Parcel source) {
            return new JoinGroup(source);
        }

        @Override
        public JoinGroup[] newArray(int size) {
            return new JoinGroup[size];
        }
    };
}
