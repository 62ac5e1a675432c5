/*
 * Describes one user red packet with IDs, a face value Price and a threshold Limit, and extends
 * BaseResponse with a List of itself as the type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * It has the same fields as ProductOrderEntity.RedPage but does not itself declare Serializable,
 * and the two types need field-by-field copying to convert.
 */
public class RedPageEntity extends BaseResponse<List<RedPageEntity>>{

    private String UserRedbagid;
    private String Grantuserid;//后台红包的ID
    private String Userid;//用户ID
    /**
     * Both amounts are doubles and read 0.0 when never set.
     */
    private double Price;//面值
    private double Limit;//限制 减满

    public String getUserRedbagid() {
        return UserRedbagid;
    }

    public void setUserRedbagid(String userRedbagid) {
        UserRedbagid = userRedbagid;
    }

    public String getGrantuserid() {
        return Grantuserid;
    }

    public void setGrantuserid(String grantuserid) {
        Grantuserid = grantuserid;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getLimit() {
        return Limit;
    }

    public void setLimit(double limit) {
        Limit = limit;
    }
}
