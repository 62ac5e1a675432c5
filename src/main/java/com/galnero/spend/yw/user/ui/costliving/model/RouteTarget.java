/*
 * Holds three strings, scheme, activity and fragment, that Gson fills from JSON keys of the same
 * names. Being Serializable lets it go through Java serialization, for example as an Intent extra.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteTarget implements Serializable {
    @SerializedName("scheme")
    private String scheme;
    // activity相关信息
    @SerializedName("activity")
    private String activity;
    @SerializedName("fragment")
    private String fragment;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }
}
