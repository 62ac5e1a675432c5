/*
 * Holds a city's Name, Duanpin and BackingField strings on a BaseResponse typed with itself;
 * unlike AirCityEntity it has no Quanpin field and does not implement Comparable, so it cannot be
 * sorted without a Comparator.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class AirIdEntity extends BaseResponse<AirIdEntity> {

    private String BackingField;
    private String Duanpin;
    private String Name;

    public String getBackingField() {
        return BackingField;
    }

    public void setBackingField(String backingField) {
        BackingField = backingField;
    }

    public String getDuanpin() {
        return Duanpin;
    }

    public void setDuanpin(String duanpin) {
        Duanpin = duanpin;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
