/*
 * Holds one reward detail record as five string fields, each with a plain getter and setter and no
 * logic between them. The class passes itself as the type argument of BaseResponse, and every
 * field stays null until its setter runs.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class RewardDetailEntity extends BaseResponse<RewardDetailEntity> {
    /**
     * Kept as text like every field here, so a caller that needs a number must parse it and handle
     * null first.
     */
    private String RewardVariation;

    public String getRewardVariation() {
        return RewardVariation;
    }

    public void setRewardVariation(String rewardVariation) {
        RewardVariation = rewardVariation;
    }

    private String RewardType;

    public String getRewardType() {
        return RewardType;
    }

    public void setRewardType(String rewardType) {
        RewardType = rewardType;
    }

    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    private String OrderNum;

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    private String Remarks;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
