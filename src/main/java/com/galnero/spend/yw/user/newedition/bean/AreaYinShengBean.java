/*
 * Wraps one list of area entries, each with an id, a display name and an integer level. The list
 * may be null, so check it before iterating.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of GET_AREA_YIN_SHENG_E_PAY: one level of the area tree (level 2 province, 3 city, 4 district).
 */
public class AreaYinShengBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * level is a primitive int; a missing value reads as 0, which matches none of levels 2, 3
         * or 4.
         */
        private int level;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
