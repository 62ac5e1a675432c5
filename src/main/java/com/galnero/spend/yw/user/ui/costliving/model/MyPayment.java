/*
 * A bound utility account that is built from the reply to a binding, parsed by Gson or read from a
 * Parcel, and passed between screens as a Parcelable. The bind and Parcel constructors end in
 * generateIncidentalMember, which derives the transient icon and name ids from type. The static
 * nameResId and imageResId mappers are shared with PaymentCompany.ListBean, LifePaymentAccount and
 * PaymentRecord. typeTo2 turns the unit type into an order requestType.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.FragmentLivingExpenses;
import com.google.gson.annotations.SerializedName;

/**
 * One bound utility account (我的缴费): the account number with its payment unit. type is the unit
 * type of R.array.rechargePaymentIds (1 water, 2 electricity, 3 gas).
 */
public class MyPayment implements Parcelable {
    public static final int WATER = 1;
    public static final int ELECTRICITY = 2;
    public static final int GAS = 3;

    /**
     * Parcelable requires this static CREATOR; it rebuilds each object through the Parcel
     * constructor below.
     */
    public static final Creator<MyPayment> CREATOR = new Creator<MyPayment>() {
        @Override
        public MyPayment createFromParcel(Parcel in) {
            return new MyPayment(in);
        }

        @Override
        public MyPayment[] newArray(int size) {
            return new MyPayment[size];
        }
    };

    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("type")
    private int type;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("modeId")
    private String modeId;
    @SerializedName("webUrl")
    private String webUrl;
    /**
     * Transient, so Gson skips them: after Gson parsing they stay 0 until generateIncidentalMember
     * is called, while both constructors here call it themselves.
     */
    private transient int image;
    private transient int nameResId;

    /**
     * The account just bound (id, number, page) on the unit it was bound to.
     */
    public MyPayment(LifeAccount lifeAccount, PaymentCompany.ListBean unit) {
        // id, account and webUrl come from the bind reply; every other field is copied from the
        // unit the account was bound to.
        id = lifeAccount.getId();
        account = lifeAccount.getAccount();
        webUrl = lifeAccount.getWebUrl();
        type = unit.getType();
        unitName = unit.getItemName();
        unitId = unit.getOrganizationVid();
        itemId = unit.getItemId();
        province = unit.getProvince();
        city = unit.getCity();
        cityId = unit.getCityVid();
        projectId = unit.getProjectId();
        modeId = unit.getModeId();
        generateIncidentalMember();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both, or every later field is read shifted. image and nameResId are not
     * parcelled but recomputed.
     */
    protected MyPayment(Parcel in) {
        id = in.readString();
        account = in.readString();
        type = in.readInt();
        unitName = in.readString();
        unitId = in.readString();
        itemId = in.readString();
        province = in.readString();
        city = in.readString();
        cityId = in.readString();
        projectId = in.readString();
        modeId = in.readString();
        webUrl = in.readString();
        generateIncidentalMember();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field for field.
        dest.writeString(id);
        dest.writeString(account);
        dest.writeInt(type);
        dest.writeString(unitName);
        dest.writeString(unitId);
        dest.writeString(itemId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityId);
        dest.writeString(projectId);
        dest.writeString(modeId);
        dest.writeString(webUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 生成附带成员: the icon and the name string of the unit type.
     */
    public void generateIncidentalMember() {
        image = imageResId(type);
        nameResId = nameResId(type);
    }

    /**
     * Any type outside 1 to 3, for example 0 from a missing JSON field, yields R.string.unknown.
     */
    static int nameResId(int type) {
        switch (type) {
            case WATER:
                return R.string.waterFee;
            case ELECTRICITY:
                return R.string.electricityFee;
            case GAS:
                return R.string.gasFee;
        }
        return R.string.unknown;
    }

    /**
     * An unknown type falls back to the phone-credit icon rather than to an empty resource.
     */
    static int imageResId(int type) {
        switch (type) {
            case WATER:
                return R.mipmap.icon_pay_water;
            case ELECTRICITY:
                return R.mipmap.icon_pay_electricity;
            case GAS:
                return R.mipmap.icon_pay_gas;
        }
        return R.mipmap.icon_call_charge;
    }

    /**
     * The requestType of the recharge order for this unit type: 3 water, 4 electricity, 5 gas
     * (1 is phone credit, 2 broadband).
     */
    public int typeTo2() {
        // For example water 1 gives 3 and gas 3 gives 5; PaymentRecord maps requestType back by
        // subtracting 2, so the two offsets must stay in step.
        return type + 2;
    }

    /**
     * Returns the screen class for this bound account, unlike PaymentCompany.ListBean.getCls,
     * which returns the binding screen.
     */
    public Class<?> getCls() {
        return FragmentLivingExpenses.class;
    }

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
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

    public String getUnitName() {
        return unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getModeId() {
        return modeId;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
