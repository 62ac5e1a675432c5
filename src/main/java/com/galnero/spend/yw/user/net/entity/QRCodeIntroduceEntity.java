/*
 * Holds a single Introduce string and extends BaseResponse with itself as the type argument, and
 * its two accessors only read and write that field.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class QRCodeIntroduceEntity extends BaseResponse<QRCodeIntroduceEntity>{

    private String Introduce;

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }
}
