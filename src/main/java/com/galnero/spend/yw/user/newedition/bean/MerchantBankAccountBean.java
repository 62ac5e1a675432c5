/*
 * Wraps a code, a message and a bank account record. The record implements Parcelable, so it can
 * be put into an Android Intent or Bundle. Its Parcel constructor and writeToParcel must read and
 * write the same fields in the same order.
 */
package com.galnero.spend.yw.user.newedition.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantBankAccountBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private int status;
        private int accountType;
        private String bankAccno;
        private String remark;
        private String resultDesc;

        public int getStatus() {
            return status;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getBankAccno() {
            return bankAccno;
        }

        public String getRemark() {
            return remark;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        /**
         * Reads in exactly the order writeToParcel writes: two ints, then three strings. A new
         * field must go at the same position in both methods, or every later field reads the wrong
         * data.
         */
        protected DataBean(Parcel in) {
            status = in.readInt();
            accountType = in.readInt();
            bankAccno = in.readString();
            remark = in.readString();
            resultDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeInt(accountType);
            dest.writeString(bankAccno);
            dest.writeString(remark);
            dest.writeString(resultDesc);
        }

        @Override
        public int describeContents() {
            // 0 because the record holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field by name when it unparcels, so the
         * field must keep that name and stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the parcel code to fill.
                return new DataBean[size];
            }
        };
    }
}
