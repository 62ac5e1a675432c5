package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * One area of the asset province.json: a province with its cities, a city with its districts.
 */
public class JsonBean {
    private String name;
    private List<JsonBean> children;

    public String getName() {
        return name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    /**
     * The text the picker wheel shows.
     */
    public String getPickerViewText() {
        return name;
    }
}
