package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

/**
 * One bound account in the account manager list. type is the unit type of MyPayment.
 */
public class LifePaymentAccount {
    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("type")
    private int type;
    private transient int imageResId;
    private transient int nameResId;

    /**
     * 生成附带成员: the icon and the name string of the unit type.
     */
    public void generateIncidentalMember() {
        imageResId = MyPayment.imageResId(type);
        nameResId = MyPayment.nameResId(type);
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

    public int getImageResId() {
        return imageResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
