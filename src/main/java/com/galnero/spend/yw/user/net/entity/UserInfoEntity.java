/*
 * Gathers a user's profile in one object: identity and contact strings, payment and bank account
 * fields, reward and business balances kept as text, role and rank numbers, and five order-state
 * ints. Every member is a field with a plain getter and setter, with no validation or derived
 * values, and the class names itself as BaseResponse's type argument. Only UserID has an initial
 * value; the other strings start null, ints start 0 and booleans start false.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class UserInfoEntity extends BaseResponse<UserInfoEntity> {
    /**
     * Starts as "1" rather than null, so getUserID returns "1" until setUserID is called, even on
     * an object built without any data.
     */
    private String UserID="1";

    public String getAlipayNickName() {
        return alipayNickName;
    }

    public void setAlipayNickName(String alipayNickName) {
        this.alipayNickName = alipayNickName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWarningLevel() {
        return WarningLevel;
    }

    public void setWarningLevel(int warningLevel) {
        WarningLevel = warningLevel;
    }

    /**
     * WarningLevel is an int, so an unset value reads as 0. The three lowercase fields below
     * follow a different naming style but use the same plain accessors.
     */
    private int WarningLevel;
    private String content;
    private String expiryDate;
    private String alipayNickName;
    /**
     * Kept as a string rather than a boolean, so any check of it is a text comparison.
     */
    public String getIsUseYiLian() {
        return IsUseYiLian;
    }

    public void setIsUseYiLian(String isUseYiLian) {
        IsUseYiLian = isUseYiLian;
    }

    private String IsUseYiLian;
    /**
     * The accessor names keep the underscore of bankAccNo_query.
     */
    public String getBankAccNo_query() {
        return bankAccNo_query;
    }

    public void setBankAccNo_query(String bankAccNo_query) {
        this.bankAccNo_query = bankAccNo_query;
    }

    private String bankAccNo_query;

    /**
     * The accessors drop the Is prefix (isExistunionid and setExistunionid) while the field keeps
     * it. The same holds for IsExistPayPwd below.
     */
    public boolean isExistunionid() {
        return IsExistunionid;
    }

    public void setExistunionid(boolean existunionid) {
        IsExistunionid = existunionid;
    }

    private boolean IsExistunionid;

    /**
     * AgentRank and UserType are ints and read 0 until set.
     */
    public int getAgentRank() {
        return AgentRank;
    }

    public void setAgentRank(int agentRank) {
        AgentRank = agentRank;
    }

    private int AgentRank;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    private String RealName;

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    private String IDCardNo;

    public String getServiceTel() {
        return ServiceTel;
    }

    public void setServiceTel(String serviceTel) {
        ServiceTel = serviceTel;
    }

    private String ServiceTel;


    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * AlipayAccounts and alipayNickName are separate fields with separate setters, so setting one
     * does not change the other.
     */
    private String AlipayAccounts;

    public String getAlipayAccounts() {
        return AlipayAccounts;
    }

    public void setAlipayAccounts(String alipayAccounts) {
        AlipayAccounts = alipayAccounts;
    }

    private boolean IsExistPayPwd;

    public boolean isExistPayPwd() {
        return IsExistPayPwd;
    }

    public void setExistPayPwd(boolean existPayPwd) {
        IsExistPayPwd = existPayPwd;
    }

    private String BusinessID;

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    private String PhoneNum;

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    private String NickName;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    private int UserType;

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    /**
     * Userintegral, RewardQuota, BusinessIntegral and BusinessBalance are all strings, so amounts
     * must be parsed before any arithmetic and may be null.
     */
    private String Userintegral;

    public String getUserintegral() {
        return Userintegral;
    }

    public void setUserintegral(String userintegral) {
        Userintegral = userintegral;
    }

    /**
     * OrderState1 through OrderState5 are five independent int fields with no array or total
     * behind them, and each is 0 until its setter runs.
     */
    private int OrderState1;

    public int getOrderState1() {
        return OrderState1;
    }

    public void setOrderState1(int orderState1) {
        OrderState1 = orderState1;
    }

    private int OrderState2;

    public int getOrderState2() {
        return OrderState2;
    }

    public void setOrderState2(int orderState2) {
        OrderState2 = orderState2;
    }

    /**
     * The getter for RewardQuota sits here while its setter comes after the business fields; both
     * act on this same field.
     */
    private String RewardQuota;

    public String getRewardQuota() {
        return RewardQuota;
    }

    private String BusinessIntegral;

    public String getBusinessIntegral() {
        return BusinessIntegral;
    }

    public void setBusinessIntegral(String businessIntegral) {
        BusinessIntegral = businessIntegral;
    }

    private String BusinessBalance;

    public String getBusinessBalance() {
        return BusinessBalance;
    }

    public void setBusinessBalance(String businessBalance) {
        BusinessBalance = businessBalance;
    }

    public void setRewardQuota(String rewardQuota) {
        RewardQuota = rewardQuota;
    }

    private int OrderState3;

    public int getOrderState3() {
        return OrderState3;
    }

    public void setOrderState3(int orderState3) {
        OrderState3 = orderState3;
    }

    private int OrderState4;

    public int getOrderState4() {
        return OrderState4;
    }

    public void setOrderState4(int orderState4) {
        OrderState4 = orderState4;
    }

    private int OrderState5;

    public int getOrderState5() {
        return OrderState5;
    }

    public void setOrderState5(int orderState5) {
        OrderState5 = orderState5;
    }
}
