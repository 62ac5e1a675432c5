/*
 * Holds two strings, com and no, both null until set. The class passes a list of itself to
 * BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class ExpressCompanyEntity extends BaseResponse<List<ExpressCompanyEntity>> {


    private String com;
    private String no;

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
