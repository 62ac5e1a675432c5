/*
 * Generic reply envelope that Gson fills: code and msg describe the outcome and data carries the
 * payload of type Model. Because of type erasure, Gson can only build data as Model when it is
 * given the full parameterised type rather than ResponseModel.class.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the RetrofitPloy calls: code, msg and the payload data.
 */
public class ResponseModel<Model> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Model data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Model getData() {
        return data;
    }

    public void setData(Model data) {
        this.data = data;
    }
}
