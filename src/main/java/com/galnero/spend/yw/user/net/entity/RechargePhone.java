/*
 * Describes one phone top-up option with an ID, a face value and reward points, all as Strings,
 * and extends BaseResponse with a List of itself as the type argument. A boolean ischeck flag sits
 * beside them.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 我的充值话费
 * */

public class RechargePhone extends BaseResponse<List<RechargePhone>> {

    private String PhonePayrewardID;//ID
    private String Facevalue;//面值
    private String Rewardintegral;//奖励积分
    /**
     * This is set explicitly to false, which is also the boolean default. Its getter is named
     * isIscheck because the boolean bean prefix "is" is joined to the field name.
     */
    private boolean ischeck = false;



    public String getPhonePayrewardID() {
        return PhonePayrewardID;
    }

    public void setPhonePayrewardID(String phonePayrewardID) {
        PhonePayrewardID = phonePayrewardID;
    }

    public String getFacevalue() {
        return Facevalue;
    }

    public void setFacevalue(String facevalue) {
        Facevalue = facevalue;
    }

    public String getRewardintegral() {
        return Rewardintegral;
    }

    public void setRewardintegral(String rewardintegral) {
        Rewardintegral = rewardintegral;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
