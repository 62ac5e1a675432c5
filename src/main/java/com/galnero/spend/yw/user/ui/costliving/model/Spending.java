/*
 * Maps one bill record from JSON through Gson: dates, customer and contract numbers, address,
 * balance, billing cycle, amount due, month, penalty and a prepaid flag. Values are kept as given,
 * mostly strings. Only isArrears reads meaning from one of them, and the other getters and setters
 * pass values straight through.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import com.google.gson.annotations.SerializedName;

public class Spending {
    @SerializedName("beginDate")
    private String beginDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("contractNo")
    private String contractNo;
    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("customerAddress")
    private String customerAddress;
    @SerializedName("balance")
    private String balance;
    @SerializedName("billCycle")
    private String billCycle;
    @SerializedName("payAmount")
    private String payAmount;
    @SerializedName("month")
    private String month;
    /**
     * This is an Integer rather than an int, so it stays null when the JSON leaves the key out.
     */
    @SerializedName("penalty")
    private Integer penalty;
    /**
     * isArrears reads this field, and there only the strings "1" and "2" are matched.
     */
    @SerializedName("prepaidFlag")
    private String prepaidFlag;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getPenalty() {
        return penalty;
    }

    public void setPenalty(Integer penalty) {
        this.penalty = penalty;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getPrepaidFlag() {
        return prepaidFlag;
    }

    public void setPrepaidFlag(String prepaidFlag) {
        this.prepaidFlag = prepaidFlag;
    }

    /**
     * 是否为欠费
     */
    public boolean isArrears() {
        // Null becomes the empty string first, because a switch on a null String throws a
        // NullPointerException. Examples: "2" gives true, while "1", null, "" and "3" all give
        // false.
        switch (prepaidFlag == null ? "" : prepaidFlag) {
            case "1":
                return false;
            case "2":
                return true;
        }
        return false;
    }

}
