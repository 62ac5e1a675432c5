/*
 * Represents a city entry and, through BaseResponse typed with a List of itself, also the response
 * carrying such entries; entries sort by Duanpin.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class AirCityEntity extends BaseResponse<List<AirCityEntity>> implements Comparable<AirCityEntity> {

    private String Duanpin;
    private String Name;
    private String BackingField;
    private String Quanpin;

    public String getBackingField() {
        return BackingField;
    }

    public void setBackingField(String backingField) {
        BackingField = backingField;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDuanpin() {
        return Duanpin;
    }

    public void setDuanpin(String duanpin) {
        Duanpin = duanpin;
    }

    public String getQuanpin() {
        return Quanpin;
    }

    public void setQuanpin(String quanpin) {
        Quanpin = quanpin;
    }

    @Override
    public int compareTo(AirCityEntity o) {
        // Case-insensitive: "bj" against "SH" compares b with s and returns a negative value, so
        // bj sorts first, while "BJ" and "bj" return 0. A null Duanpin on either side throws
        // NullPointerException.
        return this.Duanpin.compareToIgnoreCase(o.Duanpin);
    }
}
