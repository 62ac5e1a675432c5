/*
 * Holds a list of balance entries together with a business balance in two forms and a Months
 * string, on a BaseResponse typed with itself. Each Balance entry is an inner class with ID,
 * source, change amount and creation time strings.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class BalanceEntity extends BaseResponse<BalanceEntity> {

    /**
     * The field shares its name with the nested class Balance; Java tells them apart by position,
     * and the accessors spell the element type as BalanceEntity.Balance.
     */
    private List<Balance> Balance;
    private String BusinessBalance;

    /**
     * The String BusinessBalance and this double are set independently; changing one never updates
     * the other, so callers must choose which one they read.
     */
    private double BusinessBalance1;

    public double getBusinessBalance1() {
        return BusinessBalance1;
    }

    public void setBusinessBalance1(double businessBalance1) {
        BusinessBalance1 = businessBalance1;
    }

    public List<BalanceEntity.Balance> getBalance() {
        return Balance;
    }

    public void setBalance(List<BalanceEntity.Balance> balance) {
        Balance = balance;
    }

    public String getBusinessBalance() {
        return BusinessBalance;
    }

    public void setBusinessBalance(String businessBalance) {
        BusinessBalance = businessBalance;
    }

    public String getMonths() {
        return Months;
    }

    public void setMonths(String months) {
        Months = months;
    }

    private String Months;


    /**
     * Non-static inner class, so creating one with new needs an enclosing BalanceEntity.
     */
    public class Balance{

        private String BusinessBalanceDetailID;
        private String BalanceSource;
        private String BalanceVariation;
        private String CreateTime;

        public String getBusinessBalanceDetailID() {
            return BusinessBalanceDetailID;
        }

        public void setBusinessBalanceDetailID(String businessBalanceDetailID) {
            BusinessBalanceDetailID = businessBalanceDetailID;
        }

        public String getBalanceSource() {
            return BalanceSource;
        }

        public void setBalanceSource(String balanceSource) {
            BalanceSource = balanceSource;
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
    }
}
