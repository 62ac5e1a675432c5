package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to binding an account number to a payment unit: the bound account's id, its number and
 * the bill page for it.
 */
public class LifeAccount {
    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("webUrl")
    private String webUrl;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
