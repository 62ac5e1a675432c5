/*
 * Parsed reply of the referrer button call. DataBean carries the button text and the showType that
 * selects what the team screen offers. It also carries the phone and note of a request already
 * made and, for showType 1, the list of incoming applications. ChangeVOListBean sits outside
 * DataBean and is Parcelable, so that list can go into an Intent and be rebuilt through CREATOR.
 */
package com.galnero.spend.yw.user.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reply of URL_GET_REFERRER_BUTTON: the button of the team screen (showType 1 = applications of
 * members who want this user as their superior, 2 = ask for a superior, 3 = none) and, for 1, the
 * applications. A row is Parcelable because the list travels in an Intent extra ("changeVOList").
 */
public class ReferrerEntity {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String buttonName;
        private int showType;
        private String referencesPhone;
        private String changeDesc;
        /**
         * Declared as ArrayList rather than List, which matches the parameter type of
         * putParcelableArrayListExtra.
         */
        private ArrayList<ChangeVOListBean> changeVOList;

        public String getButtonName() {
            return buttonName;
        }

        public int getShowType() {
            return showType;
        }

        public String getReferencesPhone() {
            return referencesPhone;
        }

        public String getChangeDesc() {
            return changeDesc;
        }

        public ArrayList<ChangeVOListBean> getChangeVOList() {
            return changeVOList;
        }
    }

    public static class ChangeVOListBean implements Parcelable {
        private String id;
        private String userPhone;
        private String submitTime;
        private int unitPrice;

        /**
         * Reads id, userPhone, submitTime and then unitPrice, the order writeToParcel writes them
         * in; the two methods must change together.
         */
        protected ChangeVOListBean(Parcel in) {
            id = in.readString();
            userPhone = in.readString();
            submitTime = in.readString();
            unitPrice = in.readInt();
        }

        /**
         * Lets Android rebuild each row when the "changeVOList" extra is read back.
         */
        public static final Creator<ChangeVOListBean> CREATOR = new Creator<ChangeVOListBean>() {
            @Override
            public ChangeVOListBean createFromParcel(Parcel in) {
                return new ChangeVOListBean(in);
            }

            @Override
            public ChangeVOListBean[] newArray(int size) {
                return new ChangeVOListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(userPhone);
            dest.writeString(submitTime);
            dest.writeInt(unitPrice);
        }
    }
}
