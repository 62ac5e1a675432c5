/*
 * Represents one labelled goods entry with an AutoID, a price string, a label and two int
 * counters. The class names a list of itself as the type argument of BaseResponse and is marked
 * Serializable.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LabelsEntity extends BaseResponse<List<LabelsEntity>> implements Serializable {

    private String AutoID;
    private String GoodsPrice;
    /**
     * GoodsCount and Integral are primitives, so an entity that never had them set reports 0, and
     * that cannot be told apart from a real 0.
     */
    private int GoodsCount;
    private String GoodsLabel;
    private int Integral;

    public String getAutoID() {
        return AutoID;
    }

    public void setAutoID(String AutoID) {
        this.AutoID = AutoID;
    }

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String GoodsPrice) {
        this.GoodsPrice = GoodsPrice;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int GoodsCount) {
        this.GoodsCount = GoodsCount;
    }

    public String getGoodsLabel() {
        return GoodsLabel;
    }

    public void setGoodsLabel(String GoodsLabel) {
        this.GoodsLabel = GoodsLabel;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
    }
}
