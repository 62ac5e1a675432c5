/*
 * Holds one entry's change amount, type, creation time, order number and remarks, all as strings
 * passed through plain accessors. Because the amount is a String, totalling entries needs parsing
 * first, e.g. "5" and "2" parse to 5 and 2 for a sum of 7.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 *       积分明细
 */

public class IntegralDetailEntity extends BaseResponse<IntegralDetailEntity> {
    private String IntegralVariation;
    private String IntegralType;
    private String CreateTime;
    private String OrderNum;
    private String Remarks;

    public String getIntegralVariation() {
        return IntegralVariation;
    }

    public void setIntegralVariation(String integralVariation) {
        IntegralVariation = integralVariation;
    }

    public String getIntegralType() {
        return IntegralType;
    }

    public void setIntegralType(String integralType) {
        IntegralType = integralType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
