/*
 * Holds a refund return address, recipient and service phone as Strings, extending BaseResponse
 * with itself as the type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class RefundAddressEntity extends BaseResponse<RefundAddressEntity>{
    private String Address;//退货地址
    private String Addressee;//收货人
    /**
     * The field name is lowercase serviceTel, unlike its capitalized neighbours, and its accessors
     * are getServiceTel and setServiceTel.
     */
    private String serviceTel;//客服电话

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String addressee) {
        Addressee = addressee;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }
}
