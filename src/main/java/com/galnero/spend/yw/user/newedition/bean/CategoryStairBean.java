package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of GET_LIST_MCC: one level (1 to 3) of the business categories under a parent.
 */
public class CategoryStairBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

        public void setId(long id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getOperatingCategoryName() {
            return operatingCategoryName;
        }

        public void setOperatingCategoryName(String operatingCategoryName) {
            this.operatingCategoryName = operatingCategoryName;
        }

        public String getQualificationCode() {
            return qualificationCode;
        }

        public void setQualificationCode(String qualificationCode) {
            this.qualificationCode = qualificationCode;
        }

        public String getQualificationRequirement() {
            return qualificationRequirement;
        }

        public void setQualificationRequirement(String qualificationRequirement) {
            this.qualificationRequirement = qualificationRequirement;
        }
    }
}
