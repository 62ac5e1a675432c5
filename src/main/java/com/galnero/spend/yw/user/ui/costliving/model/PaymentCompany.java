/*
 * One page of payment units that Gson parses, with pages giving the page count for paging through
 * the units. Each ListBean holds a unit's ids and names and is Parcelable, so it can be handed to
 * the binding screen its getCls returns. When an account is bound, MyPayment copies these fields.
 * province and city have setters, and type is set with its icon and name ids through
 * generateIncidentalMember, so all three can be filled after parsing.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnero.spend.yw.user.ui.costliving.FragmentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of payment units (缴费单位) of a unit type in a city.
 */
public class PaymentCompany {
    @SerializedName("pages")
    private int pages;
    @SerializedName("list")
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A single payment unit; the MyPayment bind constructor reads its getters, so it maps
     * getOrganizationVid to unitId and getCityVid to cityId.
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

        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("organizationVid")
        private String organizationVid;
        @SerializedName("cityVid")
        private String cityVid;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("modeId")
        private String modeId;
        /**
         * These fields have no SerializedName, but Gson still matches them by field name; the
         * transient ones below are skipped and stay 0 until generateIncidentalMember runs.
         */
        private String province;
        private String city;
        private int type;
        private transient int image;
        private transient int nameResId;

        /**
         * Read order matches writeToParcel; type comes last and goes through
         * generateIncidentalMember, so the icon and name ids are rebuilt rather than parcelled.
         */
        protected ListBean(Parcel in) {
            itemId = in.readString();
            itemName = in.readString();
            organizationVid = in.readString();
            cityVid = in.readString();
            projectId = in.readString();
            modeId = in.readString();
            province = in.readString();
            city = in.readString();
            generateIncidentalMember(in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemId);
            dest.writeString(itemName);
            dest.writeString(organizationVid);
            dest.writeString(cityVid);
            dest.writeString(projectId);
            dest.writeString(modeId);
            dest.writeString(province);
            dest.writeString(city);
            // type is written last, matching its read as the final readInt in the Parcel
            // constructor.
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * 生成附带成员: the unit type it was listed under, with its icon and name string.
         */
        public void generateIncidentalMember(int type) {
            // Setting type and its derived ids together keeps them from disagreeing; for example
            // type 2 gives the electricity fee name and electricity icon, while 7 gives the
            // unknown name and the phone-credit icon.
            this.type = type;
            image = MyPayment.imageResId(type);
            nameResId = MyPayment.nameResId(type);
        }

        /**
         * The screen that binds an account number to this unit.
         */
        public Class<?> getCls() {
            // The screen that a tap on this unit opens.
            return FragmentAccount.class;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getOrganizationVid() {
            return organizationVid;
        }

        public String getCityVid() {
            return cityVid;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getModeId() {
            return modeId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getType() {
            return type;
        }

        public int getImage() {
            return image;
        }

        public int getNameResId() {
            return nameResId;
        }
    }
}
