package com.galnero.spend.yw.user.net;

import java.io.Serializable;

/**
 * The envelope of the Retrofit API: code 0 is success and carries data; msg is the text to show,
 * message the server's detail text.
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String msg;
    private String message;
    private T data;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
