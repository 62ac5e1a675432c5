/*
 * Carries a daily reward value as a string and an int flag; because IsRemind is a primitive, a
 * missing value reads as 0, the same as an explicit 0.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class HomeRemindEntity extends BaseResponse<HomeRemindEntity> {
    private String EveryDayReward;
    private int IsRemind;

    public String getEveryDayReward() {
        return EveryDayReward;
    }

    public void setEveryDayReward(String everyDayReward) {
        EveryDayReward = everyDayReward;
    }

    public int getIsRemind() {
        return IsRemind;
    }

    public void setIsRemind(int isRemind) {
        IsRemind = isRemind;
    }
}
