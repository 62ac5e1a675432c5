package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

/**
 * One amount of the living-expenses grid with the flowers it rewards. select marks the tapped
 * one.
 */
public class Denomination {
    @SerializedName("money")
    private String money;
    @SerializedName("rewardPoint")
    private String rewardPoint;
    private transient boolean select;

    public String getMoney() {
        return money;
    }

    public String getRewardPoint() {
        return rewardPoint;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
