/*
 * Carries a reward summary made of four string values and a list of RewardList items, through
 * plain getters and setters with no checks or copying. The class names itself as BaseResponse's
 * type argument, and the list and every string are null until set.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class RewardEntity extends BaseResponse<RewardEntity> {
    private String EveryDayReward;

    public String getEveryDayReward() {
        return EveryDayReward;
    }

    public void setEveryDayReward(String everyDayReward) {
        EveryDayReward = everyDayReward;
    }

    private String RewardQuota;

    public String getRewardQuota() {
        return RewardQuota;
    }

    public void setRewardQuota(String rewardQuota) {
        RewardQuota = rewardQuota;
    }

    /**
     * Amount and Months are strings, so any arithmetic on them needs parsing first.
     */
    private String Amount;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    private String Months;

    public String getMonths() {
        return Months;
    }

    public void setMonths(String months) {
        Months = months;
    }

    /**
     * The setter stores the given list reference as it is, so later changes made to that list show
     * through the getter.
     */
    private List<RewardList> RewardList;

    public List<RewardList> getRewardList() {
        return RewardList;
    }

    public void setRewardList(List<RewardList> rewardList) {
        RewardList = rewardList;
    }

    /**
     * A non-static inner class, so creating one directly in code needs an enclosing RewardEntity,
     * as in outer.new RewardList(); each item holds four string fields.
     */
    public class RewardList {
        private String RewardQuotaDetailID;

        public String getRewardQuotaDetailID() {
            return RewardQuotaDetailID;
        }

        public void setRewardQuotaDetailID(String rewardQuotaDetailID) {
            RewardQuotaDetailID = rewardQuotaDetailID;
        }

        private String RewardSource;

        public String getRewardSource() {
            return RewardSource;
        }

        public void setRewardSource(String rewardSource) {
            RewardSource = rewardSource;
        }

        private String RewardVariation;

        public String getRewardVariation() {
            return RewardVariation;
        }

        public void setRewardVariation(String rewardVariation) {
            RewardVariation = rewardVariation;
        }

        private String CreateTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
