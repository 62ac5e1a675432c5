/*
 * Wraps a reply code, a message and a flat list of operating categories; each entry has an id, a
 * level, and the qualification code and requirement text tied to that category.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class CategoryStairBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long id;
        private int level;
        private String operatingCategoryName;
        private String qualificationCode;
        private String qualificationRequirement;

        public long getId() {
            return id;
        }

        /**
         * id is the only field with a setter, so it is the only one a caller can change after
         * parsing; as a long it reads 0 when absent.
         */
        public void setId(long id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public String getOperatingCategoryName() {
            return operatingCategoryName;
        }

        public String getQualificationCode() {
            return qualificationCode;
        }

        public String getQualificationRequirement() {
            return qualificationRequirement;
        }
    }
}
