package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the asset json/ascii.json (index = character code).
 */
public class Ascii {
    @SerializedName("character")
    private String character;

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
