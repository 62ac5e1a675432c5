/*
 * Models a record query made of a total amount, the searched date, an introduce text and a list of
 * PaymentList rows. Each row describes one large payment with its account, amounts, time and
 * state. The entity passes itself to BaseResponse, while PaymentList is a non-static inner class
 * tied to an enclosing record. State is an int paired with a separate StateName string, and
 * nothing here keeps the two in step.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LargePayRecordEntity extends BaseResponse<LargePayRecordEntity> {

    private String TotalPayAmount;
    private String SearchDate;
    private String PaymentIntroduce;
    /**
     * This list is null until it is set, and the getter hands back the same list object, so a
     * caller that sorts or filters it changes the entity's contents.
     */
    private List<PaymentList> LargePaymentList;

    public String getTotalPayAmount() {
        return TotalPayAmount;
    }

    public void setTotalPayAmount(String TotalPayAmount) {
        this.TotalPayAmount = TotalPayAmount;
    }

    public String getSearchDate() {
        return SearchDate;
    }

    public void setSearchDate(String SearchDate) {
        this.SearchDate = SearchDate;
    }

    public String getPaymentIntroduce() {
        return PaymentIntroduce;
    }

    public void setPaymentIntroduce(String PaymentIntroduce) {
        this.PaymentIntroduce = PaymentIntroduce;
    }

    public List<PaymentList> getLargePaymentList() {
        return LargePaymentList;
    }

    public void setLargePaymentList(List<PaymentList> LargePaymentList) {
        this.LargePaymentList = LargePaymentList;
    }

    /**
     * Because it is non-static, each PaymentList keeps a hidden reference to the
     * LargePayRecordEntity that created it, so outside code must write record.new PaymentList().
     */
    public class PaymentList implements Serializable {
        private String Remark;
        private String LargePaymentID;
        private String LargePaymentOrderNum;
        private String PhoneNum;
        private String AccountName;
        private String OpenBank;
        private String BankAccount;
        /**
         * ShowPayAmount and PayAmount are separate strings, and nothing here derives one from the
         * other, so each must be set on its own.
         */
        private String ShowPayAmount;
        private String PayAmount;
        private String CreateTime;
        /**
         * State is a primitive int, so a row whose state was never set reads as 0.
         */
        private int State;
        private String StateName;

        public String getRemark() {
            return Remark;
        }

        /**
         * The lowercase parameter keeps the unqualified assignment aimed at the field; naming the
         * parameter Remark would make the line assign it to itself.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getLargePaymentID() {
            return LargePaymentID;
        }

        public void setLargePaymentID(String LargePaymentID) {
            this.LargePaymentID = LargePaymentID;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public String getLargePaymentOrderNum() {
            return LargePaymentOrderNum;
        }

        public void setLargePaymentOrderNum(String largePaymentOrderNum) {
            LargePaymentOrderNum = largePaymentOrderNum;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getOpenBank() {
            return OpenBank;
        }

        public void setOpenBank(String OpenBank) {
            this.OpenBank = OpenBank;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public String getShowPayAmount() {
            return ShowPayAmount;
        }

        public void setShowPayAmount(String ShowPayAmount) {
            this.ShowPayAmount = ShowPayAmount;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String PayAmount) {
            this.PayAmount = PayAmount;
        }
    }
}
