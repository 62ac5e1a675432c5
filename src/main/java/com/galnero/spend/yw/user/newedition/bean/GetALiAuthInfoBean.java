package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of GET_AUTH_INFO: the signed Alipay OAuth request (data) that AuthTask.authV2 takes.
 */
public class GetALiAuthInfoBean {
    private int code;
    private String msg;
    private boolean success;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
