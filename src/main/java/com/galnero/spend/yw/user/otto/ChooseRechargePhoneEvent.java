/*
 * Carries one RechargePhonenNum.DataBean, stored as passed to the constructor and read or swapped
 * through getRechargePhone and setRechargePhone; the getter returns that same reference.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.newedition.bean.RechargePhonenNum;

public class ChooseRechargePhoneEvent {
    RechargePhonenNum.DataBean rechargePhone;

    public ChooseRechargePhoneEvent(RechargePhonenNum.DataBean rechargePhone) {
        this.rechargePhone = rechargePhone;
    }

    public RechargePhonenNum.DataBean getRechargePhone() {
        return rechargePhone;
    }

    public void setRechargePhone(RechargePhonenNum.DataBean rechargePhone) {
        this.rechargePhone = rechargePhone;
    }
}
