/*
 * Holds file path, NickName and UserType strings on a BaseResponse typed with itself, each null
 * until set.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class AuthorizerEntity extends BaseResponse<AuthorizerEntity> {

    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Declared after the accessors that use them; Java allows fields anywhere in the class body,
     * so this order has no effect.
     */
    private String NickName;

    private String UserType;


}
