/*
 * A month of recharge and utility orders as Gson parses it, nested under
 * listRechargeOrderPageInfo.list. Each ListBean is Parcelable, and its generateIncidentalMember
 * derives the display fields: a month label for grouping, an icon and name from requestType, and a
 * status text and colour from status. The Parcel constructor calls it. After Gson parsing it must
 * be called separately, or those fields stay null or 0. Order types 3 to 5 are mapped to MyPayment
 * unit types by subtracting 2.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnero.spend.yw.user.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Recharge and utility orders of one month (缴费记录).
 */
public class PaymentRecord {
    @SerializedName("listRechargeOrderPageInfo")
    private ListRechargeOrderPageInfoBean listRechargeOrderPageInfo;

    public ListRechargeOrderPageInfoBean getListRechargeOrderPageInfo() {
        return listRechargeOrderPageInfo;
    }

    public static class ListRechargeOrderPageInfoBean {
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order. requestType: 1 phone credit, 2 broadband, 3 water, 4 electricity, 5 gas. status: 0
         * waiting for payment, 1 paid and recharging, 2 succeeded, 3 failed and refunded. payPrice is in
         * cents, payTime "yyyy-MM-dd HH:mm:ss".
         */
        public static class ListBean implements Parcelable {
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @SerializedName("id")
            private String id;
            @SerializedName("requestType")
            private int requestType;
            @SerializedName("rechargeNumber")
            private String rechargeNumber;
            @SerializedName("organizationName")
            private String organizationName;
            /**
             * An Integer, so a price absent from the JSON stays null here; after a Parcel round
             * trip it becomes 0 instead.
             */
            @SerializedName("payPrice")
            private Integer payPrice;
            @SerializedName("payTime")
            private String payTime;
            @SerializedName("status")
            private int status;
            /**
             * Transient, so Gson neither reads nor writes them; they are only set by
             * generateIncidentalMember.
             */
            private transient String dateLabel;
            private transient int imageResId;
            private transient int nameResId;
            private transient int statusResId;
            private transient int statusTextColorId;

            /**
             * Reads in exactly the order writeToParcel writes; the derived display fields are not
             * parcelled but recomputed at the end.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                requestType = in.readInt();
                rechargeNumber = in.readString();
                organizationName = in.readString();
                // readInt is boxed here, so a parcelled record never has a null payPrice.
                payPrice = in.readInt();
                payTime = in.readString();
                status = in.readInt();
                generateIncidentalMember();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeInt(requestType);
                dest.writeString(rechargeNumber);
                dest.writeString(organizationName);
                // A Parcel int cannot hold null, so a missing price is written as 0.
                dest.writeInt(payPrice == null ? 0 : payPrice);
                dest.writeString(payTime);
                dest.writeInt(status);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * 生成附带成员: the month label the list groups by, icon, name and status texts.
             */
            public void generateIncidentalMember() {
                // With payTime in the form yyyy-MM-dd HH:mm:ss, the first 7 characters give
                // yyyy-MM; a null payTime or one shorter than 7 characters gives an empty label
                // instead of throwing.
                dateLabel = payTime != null && payTime.length() >= 7 ? payTime.substring(0, 7) : "";
                switch (requestType) {
                    // Phone credit and broadband have their own names but share the phone-credit
                    // icon.
                    case 1:
                        nameResId = R.string.phoneBill;
                        imageResId = R.mipmap.icon_call_charge;
                        break;
                    case 2:
                        nameResId = R.string.broadbandFee;
                        imageResId = R.mipmap.icon_call_charge;
                        break;
                    // requestType 4 becomes unit type 2, electricity; any other value, such as 0
                    // or 6, falls through to MyPayment's unknown name and phone-credit icon.
                    default:
                        nameResId = MyPayment.nameResId(requestType - 2);
                        imageResId = MyPayment.imageResId(requestType - 2);
                }
                switch (status) {
                    case 0:
                        statusResId = R.string.toBePaid;
                        statusTextColorId = R.color.text_FFBF3C;
                        break;
                    case 1:
                        statusResId = R.string.processing;
                        statusTextColorId = R.color.text_FFBF3C;
                        break;
                    case 2:
                        statusResId = R.string.paymentSucceeded;
                        statusTextColorId = R.color.ff3;
                        break;
                    // Every status other than 0, 1 and 2, not just 3, is shown as refunded.
                    default:
                        statusResId = R.string.refunded;
                        statusTextColorId = R.color.text_E81F15;
                }
            }

            public String getId() {
                return id;
            }

            public int getRequestType() {
                return requestType;
            }

            public String getRechargeNumber() {
                return rechargeNumber;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public Integer getPayPrice() {
                return payPrice;
            }

            public String getPayTime() {
                return payTime;
            }

            public int getStatus() {
                return status;
            }

            public String getDateLabel() {
                return dateLabel;
            }

            public int getImageResId() {
                return imageResId;
            }

            public int getNameResId() {
                return nameResId;
            }

            public int getStatusResId() {
                return statusResId;
            }

            public int getStatusTextColorId() {
                return statusTextColorId;
            }
        }
    }
}
