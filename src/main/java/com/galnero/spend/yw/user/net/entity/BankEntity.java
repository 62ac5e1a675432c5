/*
 * Holds bank card details (card number, customer name, certificate ID, phone number, bank name and
 * logo) on a Serializable BaseResponse typed with itself. Four of these values have a second field
 * with a _query suffix, and every field is a separate string with plain accessors.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;

public class BankEntity extends BaseResponse<BankEntity> implements Serializable {

    private String bankAccNo; //银行卡号

    /**
     * customerName and customerName_query follow the same pairing as the other _query fields
     * below.
     */
    private String customerName;
    private String customerName_query;

    /**
     * No code here links a value to its _query field: setting bankAccNo leaves bankAccNo_query
     * unchanged, so callers must fill each one they need.
     */
    private String bankAccNo_query; //银行卡号_query

    private String certificateId; //证件号

    private String certificateId_query; //证件号_query
    private String phoneNo; //手机号

    private String phoneNo_query; //手机号_query
    /**
     * bank_name and bank_logo are plain strings, null until set, and nothing here ties the logo to
     * the named bank.
     */
    private String bank_name;  //银行名称
    private String bank_logo;   //银行logo

    public String getCustomerName_query() {
        return customerName_query;
    }

    public void setCustomerName_query(String customerName_query) {
        this.customerName_query = customerName_query;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCertificateId_query() {
        return certificateId_query;
    }

    public void setCertificateId_query(String certificateId_query) {
        this.certificateId_query = certificateId_query;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getBankAccNo_query() {
        return bankAccNo_query;
    }

    public void setBankAccNo_query(String bankAccNo_query) {
        this.bankAccNo_query = bankAccNo_query;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getPhoneNo_query() {
        return phoneNo_query;
    }

    public void setPhoneNo_query(String phoneNo_query) {
        this.phoneNo_query = phoneNo_query;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }
}
