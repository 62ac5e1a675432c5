/*
 * Holds a user total and a months value as strings, plus a list of IntegralList entries, each with
 * a source, time, change amount and id. It extends BaseResponse parameterized with a List of
 * itself, so each IntegralEntity in such a list carries its own detail list.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class IntegralEntity extends BaseResponse<List<IntegralEntity>> {
    /**
     * Userintegral is a string and is not recomputed from the entries in IntegralDetailList.
     */
    private String Userintegral;
    private String Months;
    private List<IntegralList> IntegralDetailList;   //积分明细列表

    public String getUserintegral() {
        return Userintegral;
    }

    public void setUserintegral(String userintegral) {
        Userintegral = userintegral;
    }

    public String getMonths() {
        return Months;
    }

    public void setMonths(String months) {
        Months = months;
    }

    public List<IntegralList> getIntegralDetailList() {
        return IntegralDetailList;
    }

    public void setIntegralDetailList(List<IntegralList> integralDetailList) {
        IntegralDetailList = integralDetailList;
    }

    /**
     * IntegralList is an element type, not a list. Because it is a non-static inner class,
     * creating one directly needs an enclosing IntegralEntity, as in entity.new IntegralList().
     */
    public class IntegralList {
        private String IntegralSource;
        private String CreateTime;
        private String IntegralVariation;
        private String UserIntegralDetailID;

        public String getUserIntegralDetailID() {
            return UserIntegralDetailID;
        }

        public void setUserIntegralDetailID(String userIntegralDetailID) {
            UserIntegralDetailID = userIntegralDetailID;
        }

        public String getIntegralSource() {
            return IntegralSource;
        }

        public void setIntegralSource(String integralSource) {
            IntegralSource = integralSource;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getIntegralVariation() {
            return IntegralVariation;
        }

        public void setIntegralVariation(String integralVariation) {
            IntegralVariation = integralVariation;
        }
    }
}
