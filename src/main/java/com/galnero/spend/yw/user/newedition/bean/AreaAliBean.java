/*
 * Wraps one list of area entries, each with a code, a display name and an integer level. The list
 * itself may be null, so check it before iterating; every field has a setter as well as a getter.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of LIST_AREA_MY_JF_EPAY: one level of the area tree (areaType 2 province, 3 city, 4 district).
 */
public class AreaAliBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String areaCode;
        private String areaName;
        /**
         * areaType is a primitive int, so a missing value reads as 0, which is none of the levels
         * 2, 3 or 4.
         */
        private int areaType;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getAreaType() {
            return areaType;
        }

        public void setAreaType(int areaType) {
            this.areaType = areaType;
        }
    }
}
