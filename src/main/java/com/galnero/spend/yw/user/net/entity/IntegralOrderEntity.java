/*
 * Describes one order: product name and ids, labels, image URL, waybill and express fields, count,
 * prices and creation time. It extends BaseResponse parameterized with a List of itself, the same
 * way HotelEntity and IntegralEntity are declared. The accessors only read or replace fields.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class IntegralOrderEntity extends BaseResponse<List<IntegralOrderEntity>> {

    private String ProductName;
    private String IntegralProductOrderID;
    private String IntegralProductID;
    private String Labels;
    private String Imgurl;
    /**
     * WaybillNum and ExpressNo are separate strings, and neither setter updates the other.
     */
    private String WaybillNum;
    /**
     * ProductCount is the only primitive field, so it reads as 0 when unset, while every other
     * field is a String that stays null.
     */
    private int ProductCount;
    /**
     * Prices is a String not tied to ProductCount in this class, so any arithmetic with the count
     * requires parsing first.
     */
    private String Prices;
    private String ExpressNo;
    private String ExpressName;
    private String CreateTime;

    public String getIntegralProductID() {
        return IntegralProductID;
    }

    public void setIntegralProductID(String integralProductID) {
        IntegralProductID = integralProductID;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setWaybillNum(String waybillNum) {
        WaybillNum = waybillNum;
    }

    public String getIntegralProductOrderID() {
        return IntegralProductOrderID;
    }

    public void setIntegralProductOrderID(String integralProductOrderID) {
        IntegralProductOrderID = integralProductOrderID;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getLabels() {
        return Labels;
    }

    public void setLabels(String labels) {
        Labels = labels;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int productCount) {
        ProductCount = productCount;
    }

    public String getPrices() {
        return Prices;
    }

    public void setPrices(String prices) {
        Prices = prices;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
