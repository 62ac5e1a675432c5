/*
 * Describes one balance record with ID, nickname, file path, creation time and change amount;
 * through BaseResponse typed with a List of itself, the same class also stands for the response
 * carrying those records.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class AmountRecordEntity extends BaseResponse<List<AmountRecordEntity>> {

    private String BusinessBalanceDetailID;
    private String NickName;
    private String FilePath;

    /**
     * CreateTime and BalanceVariation are strings, so ordering by time or summing amounts means
     * parsing them first, and an unset value is null rather than 0.
     */
    private String CreateTime;

    private String BalanceVariation;

    public String getBusinessBalanceDetailID() {
        return BusinessBalanceDetailID;
    }

    public void setBusinessBalanceDetailID(String businessBalanceDetailID) {
        BusinessBalanceDetailID = businessBalanceDetailID;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getBalanceVariation() {
        return BalanceVariation;
    }

    public void setBalanceVariation(String balanceVariation) {
        BalanceVariation = balanceVariation;
    }
}
