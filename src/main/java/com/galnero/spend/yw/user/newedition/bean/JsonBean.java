package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * One node of assets/province.json: a province, city or district with the nodes below it.
 */
public class JsonBean {
    private String name;
    private List<JsonBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    public void setChildren(List<JsonBean> children) {
        this.children = children;
    }

    public String getPickerViewText() {
        return name;
    }
}
