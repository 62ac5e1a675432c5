/*
 * Serializable holder pairing a business ID with its name; each getter returns its String field
 * and each setter stores the given value unchanged, with no checks.
 */
package com.galnero.spend.yw.user.bean;

import java.io.Serializable;

public class Business implements Serializable{

    private String BusinessID;
    private String BusinessName;

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }
}
