package com.galnero.spend.yw.user.net.entity;

/**
 * Whether the user has authorized Taobao: data is true once authorized.
 */
public class TaoBaoCheckCallBackEntity {

    private int code;
    private boolean success;
    private boolean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isData() {
        return data;
    }
}
