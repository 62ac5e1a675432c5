/*
 * Carries a single text field, and names a list of its own type as the type argument of
 * BaseResponse.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class Introduce extends BaseResponse<List<Introduce>> {

    private String Introduce;

    public String getIntroduce() {
        return Introduce;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the field.
     */
    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }
}
