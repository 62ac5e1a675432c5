/*
 * Holds three Integral totals (Buy, Use and Business) and a Months value, all as strings, plus a
 * list of detail rows held in the nested Integral type. The class names a list of itself as the
 * type argument of BaseResponse. Every accessor stores or returns its value with no checks or
 * conversion.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class InventoryEntity extends BaseResponse<List<InventoryEntity>> {

    /**
     * Totals are kept as strings, so any arithmetic must parse them first, and Integer.parseInt or
     * new BigDecimal throws on null or non-numeric text.
     */
    private String BuyIntegral;
    private String UseIntegral;
    private String BusinessIntegral;
    private String Months;
    private List<Integral> IntegralDetailList;

    public String getBuyIntegral() {
        return BuyIntegral;
    }

    public void setBuyIntegral(String BuyIntegral) {
        this.BuyIntegral = BuyIntegral;
    }

    public String getUseIntegral() {
        return UseIntegral;
    }

    public void setUseIntegral(String UseIntegral) {
        this.UseIntegral = UseIntegral;
    }

    public String getBusinessIntegral() {
        return BusinessIntegral;
    }

    public void setBusinessIntegral(String BusinessIntegral) {
        this.BusinessIntegral = BusinessIntegral;
    }

    public String getMonths() {
        return Months;
    }

    public void setMonths(String months) {
        Months = months;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this entity's contents; the value
     * is null until it is set.
     */
    public List<Integral> getIntegralDetailList() {
        return IntegralDetailList;
    }

    public void setIntegralDetailList(List<Integral> IntegralDetailList) {
        this.IntegralDetailList = IntegralDetailList;
    }

    /**
     * Integral is a non-static inner class, so each instance holds a reference to an enclosing
     * InventoryEntity, and outside code must create one as outer.new Integral().
     */
    public class Integral {

        private String BusinessIntegralDetailID;
        private String IntegralSource;
        private String IntegralVariation;
        private String CreateTime;

        public String getBusinessIntegralDetailID() {
            return BusinessIntegralDetailID;
        }

        public void setBusinessIntegralDetailID(String BusinessIntegralDetailID) {
            this.BusinessIntegralDetailID = BusinessIntegralDetailID;
        }

        public String getIntegralSource() {
            return IntegralSource;
        }

        public void setIntegralSource(String IntegralSource) {
            this.IntegralSource = IntegralSource;
        }

        public String getIntegralVariation() {
            return IntegralVariation;
        }

        public void setIntegralVariation(String IntegralVariation) {
            this.IntegralVariation = IntegralVariation;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
