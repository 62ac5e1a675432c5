/*
 * Tree node in which each node has a name and a list of nodes of its own type, so nesting can go
 * to any depth.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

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
     * Returns the same name field as getName.
     */
    public String getPickerViewText() {
        return name;
    }
}
