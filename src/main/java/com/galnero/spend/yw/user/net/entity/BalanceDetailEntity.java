/*
 * Holds one balance detail (type, change amount, creation time, order number and remarks) on a
 * BaseResponse typed with itself; every value is a string with plain accessors.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class BalanceDetailEntity extends BaseResponse<BalanceDetailEntity> {

    private String BalanceType;

    /**
     * The amount is text, so arithmetic or sign checks need parsing first, and an unset amount is
     * null rather than 0.
     */
    private String BalanceVariation;

    private String CreateTime;

    private String OrderNum;

    private String Remarks;

    public String getBalanceType() {
        return BalanceType;
    }

    public void setBalanceType(String balanceType) {
        BalanceType = balanceType;
    }

    public String getBalanceVariation() {
        return BalanceVariation;
    }

    public void setBalanceVariation(String balanceVariation) {
        BalanceVariation = balanceVariation;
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
