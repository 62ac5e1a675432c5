/*
 * Reads only a message string from a modify reply; msg has no setter.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class AntMerchantExpandIndirectZftModifyBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
