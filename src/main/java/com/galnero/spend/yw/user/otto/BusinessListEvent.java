/*
 * Carries a single String businessID, set by the constructor and changeable through its setter,
 * with no validation.
 */
package com.galnero.spend.yw.user.otto;

public class BusinessListEvent {

    String businessID;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public BusinessListEvent(String businessID) {
        this.businessID = businessID;
    }
}
