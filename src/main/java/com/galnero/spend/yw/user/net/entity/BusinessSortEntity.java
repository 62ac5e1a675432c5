/*
 * Holds a list of business types, each Sort with an ID, a type name and an image path. The outer
 * class passes itself to BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class BusinessSortEntity extends BaseResponse<BusinessSortEntity> {

    private List<Sort> BusinessTypeList;

    public List<Sort> getBusinessTypeList() {
        return BusinessTypeList;
    }

    public void setBusinessTypeList(List<Sort> businessTypeList) {
        BusinessTypeList = businessTypeList;
    }

    /**
     * Sort is static, unlike Business or Product, so it can be created without an enclosing
     * BusinessSortEntity.
     */
    public static class Sort {

        private String BusinessTypeID;
        private String TypeName;
        private String FilePath;

        public String getBusinessTypeID() {
            return BusinessTypeID;
        }

        public void setBusinessTypeID(String businessTypeID) {
            BusinessTypeID = businessTypeID;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }
    }


}
