/*
 * Holds an image path, a name and a phone number, as the field comment below documents. The class
 * is its own type argument to BaseResponse, and its accessors pass values through unchanged.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class LargePayFirstEntity extends BaseResponse<LargePayFirstEntity> {

    /**
     * FilePath : 图片地址
     * NickName : 持卡人姓名
     * PhoneNum : 持卡人手机号
     */

    private String FilePath;
    private String NickName;
    private String PhoneNum;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }
}
