/*
 * Wraps a single amount string, documented below, and passes its own type to BaseResponse as the
 * type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class LargeResultEntity extends BaseResponse<LargeResultEntity> {

    /**
     * PayAmount : 支付金额
     */

    private String PayAmount;

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String PayAmount) {
        this.PayAmount = PayAmount;
    }
}
