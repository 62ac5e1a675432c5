/*
 * Describes one recommended product, with an ID, a name, an image path and two prices as Strings,
 * and extends BaseResponse with a List of itself as the type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 为你推荐
 */
public class RecommendProductEntity extends BaseResponse<List<RecommendProductEntity>>{
    private String ProductID;//商品ID
    private String ProductName;  //商品名称
    private String FilePath;     //商品图片
    /**
     * Prices are Strings, so parse them before comparing, since as text "9.9" sorts after "19.9".
     */
    private String OriginalPrice; //原价
    private String PresentPrice;  //会员价

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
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
}
