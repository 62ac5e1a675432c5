/*
 * Wraps the list of Spending records that Gson reads from the JSON array under the key
 * waterCoalBill. It is null when that key is absent.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterCoalBill {

    @SerializedName("waterCoalBill")
    private List<Spending> waterCoalBill;

    public List<Spending> getWaterCoalBill() {
        return waterCoalBill;
    }

    public void setWaterCoalBill(List<Spending> waterCoalBill) {
        this.waterCoalBill = waterCoalBill;
    }
}
