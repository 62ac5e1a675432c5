/*
 * Holds one item's details: title, brand, picture fields, name, two prices, freight, a points cost
 * and a sales count, plus source, product type, goods value and label codes. It extends
 * BaseResponse parameterized with itself and declares Serializable; the accessors only read or
 * replace fields.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and any
 * field change alters it.
 */
public class IntegralMallDetailEntity extends BaseResponse<IntegralMallDetailEntity>  implements Serializable{
    private String ServiceTitle;
    private String Brand;
    private String FirstPictures;
    private String DetailPictures;
    private String ProductName;
    private String OriginalPrice;
    private String PresentPrice;
    /**
     * Integral and TotalSalesNum are ints defaulting to 0, while prices and freight are strings
     * that stay null when unset.
     */
    private int Integral;
    private String Freight;
    private int TotalSalesNum;
    /**
     * Source is a String, so checks compare text, e.g. "1".equals(getSource()); comparing it with
     * an int would not compile.
     */
    private String Source;// (1官方 2商圈)
    /**
     * ProductType is a String too, so a branch compares text such as "8". Writing the check as
     * "8".equals(getProductType()) lets a null value simply fail to match.
     */
    private String ProductType;// 0普通产品 1酒店列表 2话费手机 3彩票 4火车票 5电影票 6加油卡 7淘宝 8积分
    private String GoodsVal;// RechargeType 值 流量 Phone
    private String GoodsLabel;// 标签
    public String getServiceTitle() {
        return ServiceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        ServiceTitle = serviceTitle;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getFirstPictures() {
        return FirstPictures;
    }

    public void setFirstPictures(String firstPictures) {
        FirstPictures = firstPictures;
    }

    public String getDetailPictures() {
        return DetailPictures;
    }

    public void setDetailPictures(String detailPictures) {
        DetailPictures = detailPictures;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getPresentPrice() {
        return PresentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        PresentPrice = presentPrice;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public int getTotalSalesNum() {
        return TotalSalesNum;
    }

    public void setTotalSalesNum(int totalSalesNum) {
        TotalSalesNum = totalSalesNum;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getGoodsVal() {
        return GoodsVal;
    }

    public void setGoodsVal(String goodsVal) {
        GoodsVal = goodsVal;
    }

    public String getGoodsLabel() {
        return GoodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        GoodsLabel = goodsLabel;
    }
}
