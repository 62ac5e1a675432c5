/*
 * Carries a LargePaymentOrderNum, account name, opening bank, bank account, an introduce text and
 * a double named ScavengingMul. Unlike the list-typed entities, it passes itself rather than a
 * list as the type argument of BaseResponse.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;

public class LargePayEntity extends BaseResponse<LargePayEntity> implements Serializable {

    private String LargePaymentOrderNum;
    private String AccountName;
    private String OpenBank;
    private String BankAccount;
    private String PaymentIntroduce;
    /**
     * As a double it reads 0.0 when unset and carries binary floating-point rounding: for example,
     * 0.1 * 3 gives 0.30000000000000004, so exact decimal results may need BigDecimal.
     */
    private double ScavengingMul;

    public String getLargePaymentOrderNum() {
        return LargePaymentOrderNum;
    }

    public void setLargePaymentOrderNum(String LargePaymentOrderNum) {
        this.LargePaymentOrderNum = LargePaymentOrderNum;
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

    public String getPaymentIntroduce() {
        return PaymentIntroduce;
    }

    public void setPaymentIntroduce(String PaymentIntroduce) {
        this.PaymentIntroduce = PaymentIntroduce;
    }

    public double getScavengingMul() {
        return ScavengingMul;
    }

    public void setScavengingMul(double ScavengingMul) {
        this.ScavengingMul = ScavengingMul;
    }
}
