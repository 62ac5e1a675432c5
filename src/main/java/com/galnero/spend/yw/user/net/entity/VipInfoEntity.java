/*
 * Holds four strings in two matching pairs, OneVipNum with OneTotalAmount and TwoVipNum with
 * TwoTotalAmount, each behind a plain getter and setter. All are null until set, and the caller
 * must parse any that hold numbers.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class VipInfoEntity extends BaseResponse<VipInfoEntity> {
    private String OneVipNum;

    public String getOneVipNum() {
        return OneVipNum;
    }

    public void setOneVipNum(String oneVipNum) {
        OneVipNum = oneVipNum;
    }

    private String OneTotalAmount;

    public String getOneTotalAmount() {
        return OneTotalAmount;
    }

    public void setOneTotalAmount(String oneTotalAmount) {
        OneTotalAmount = oneTotalAmount;
    }

    private String TwoVipNum;

    public String getTwoVipNum() {
        return TwoVipNum;
    }

    public void setTwoVipNum(String twoVipNum) {
        TwoVipNum = twoVipNum;
    }

    private String TwoTotalAmount;

    public String getTwoTotalAmount() {
        return TwoTotalAmount;
    }

    public void setTwoTotalAmount(String twoTotalAmount) {
        TwoTotalAmount = twoTotalAmount;
    }
}
