/*
 * Holds a price as a double and an order ID as a string on a Serializable BaseResponse typed with
 * itself; an unset price reads as 0.0.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;

public class ApplyBackEntity extends BaseResponse<ApplyBackEntity> implements Serializable {

    private double Price;
    private String Orderid;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getOrderid() {
        return Orderid;
    }

    public void setOrderid(String orderid) {
        Orderid = orderid;
    }
}
