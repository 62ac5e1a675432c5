/*
 * Holds the two strings Mingzi and Shenfenzheng on a BaseResponse typed with itself, with plain
 * accessors and no format checks; each is null until set.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class AuthenEntity extends BaseResponse<AuthenEntity> {

    private String Mingzi;

    private String Shenfenzheng;

    public String getMingzi() {
        return Mingzi;
    }

    public void setMingzi(String mingzi) {
        Mingzi = mingzi;
    }

    public String getShenfenzheng() {
        return Shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        Shenfenzheng = shenfenzheng;
    }
}
