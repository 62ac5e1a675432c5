/*
 * Holds only code and success from its reply; no msg or data is mapped.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class DeleteAddressBean {

    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
