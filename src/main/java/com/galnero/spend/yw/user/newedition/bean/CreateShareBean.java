package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of CREATE_STOCK_RIGHT (exchange flower seeds for share options).
 */
public class CreateShareBean {

    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
