/*
 * Gson fills these private fields by reflection from the keys named in SerializedName, and callers
 * read them through the getters. Only status has a setter, so it is the one value that can change
 * after parsing.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one group-buy activity of the older list shape (json/spellGroup.json), beside
 * the server's PieceGroup.
 */
public class SpellGroup {
    /**
     * A key absent from the JSON leaves its field at the Java default: null for strings and 0 for
     * the numeric fields.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private double amount;
    @SerializedName("quota")
    private long quota;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("status")
    private int status;
    @SerializedName("finishTime")
    private long finishTime;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public long getQuota() {
        return quota;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only mutator; it lets a caller change the status locally without parsing the data again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
