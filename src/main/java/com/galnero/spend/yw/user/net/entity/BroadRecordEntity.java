/*
 * Holds one record of a type, a pay time and a total amount, all kept as strings. The class passes
 * a list of itself to BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

//布施记录
public class BroadRecordEntity extends BaseResponse<List<BroadRecordEntity>> {


    private String Types;
    private String PayTime1;
    private String TotalAmount;

    public String getTypes() {
        return Types;
    }

    public void setTypes(String types) {
        Types = types;
    }

    public String getPayTime1() {
        return PayTime1;
    }

    public void setPayTime1(String payTime1) {
        PayTime1 = payTime1;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }
}
