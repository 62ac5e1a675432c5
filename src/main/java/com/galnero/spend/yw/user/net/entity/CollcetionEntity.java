/*
 * Holds one collected business: ID, logo, name, star and collect count. The class passes a list of
 * itself to BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class CollcetionEntity extends BaseResponse<List<CollcetionEntity>> {

    private String BusinessID;
    private String LogoImg;
    private String BusinessName;
    /**
     * Star is a String here but a float in BusinessEntity.Business and BusinessDetailEntity, so
     * values moved between them need parsing or formatting.
     */
    private String Star;
    /**
     * Reads as zero when never set.
     */
    private int CollectNum;

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getLogoImg() {
        return LogoImg;
    }

    public void setLogoImg(String logoImg) {
        LogoImg = logoImg;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String star) {
        Star = star;
    }

    public int getCollectNum() {
        return CollectNum;
    }

    public void setCollectNum(int collectNum) {
        CollectNum = collectNum;
    }
}
