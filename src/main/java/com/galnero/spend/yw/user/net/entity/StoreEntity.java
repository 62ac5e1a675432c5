/*
 * Describes one store or business by ID, name, image path and url, and adds an ischeck flag.
 * BaseResponse is parameterized with List<StoreEntity>, and the class implements Serializable so
 * instances can go through Java object serialization.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StoreEntity extends BaseResponse<List<StoreEntity>> implements Serializable {

    private String BusinessID;
    private String FilePath;
    private String BusinessName;
    /**
     * Starts false on each new instance. The accessors are named isIscheck and setIscheck because
     * the field name already begins with "is".
     */
    private boolean ischeck = false;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }


}
