/*
 * Extends the WeChat Open SDK's PayReq with three public String fields: payType, orderID and
 * orderType.
 */
package com.galnero.spend.yw.user.newedition.bean;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class MyPayReq extends PayReq {

    /**
     * These are public fields that can be set directly; only orderID and orderType have getters.
     */
    public String payType;
    public String orderID;
    public String orderType;

    public String getOrderID() {
        return orderID;
    }

    public String getOrderType() {
        return orderType;
    }
}
