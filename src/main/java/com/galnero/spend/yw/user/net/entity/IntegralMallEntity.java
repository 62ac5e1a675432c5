/*
 * Holds banners and two product lists. BannerList reuses HomeEntity.Banner, while
 * IntegralProductList and FineProductList share the inner IntegralProduct type. The accessors only
 * read or replace list references, so unset lists stay null and a list set here stays shared with
 * the code that passed it.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class IntegralMallEntity extends BaseResponse<IntegralMallEntity> {
    /**
     * The element type is HomeEntity's inner Banner, so creating one outside a HomeEntity needs an
     * enclosing instance, as in home.new Banner(). A change to Banner affects both this list and
     * HomeEntity's banner list.
     */
    private List<HomeEntity.Banner> BannerList;
    private List<IntegralProduct> IntegralProductList;
    /**
     * The same IntegralProduct class serves both lists, so one instance could sit in both, and a
     * change to it would show in each.
     */
    private List<IntegralProduct> FineProductList;

    public List<com.galnero.spend.yw.user.net.entity.HomeEntity.Banner> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<com.galnero.spend.yw.user.net.entity.HomeEntity.Banner> bannerList) {
        BannerList = bannerList;
    }

    public List<com.galnero.spend.yw.user.net.entity.IntegralMallEntity.IntegralProduct> getFineProductList() {
        return FineProductList;
    }

    public void setFineProductList(List<com.galnero.spend.yw.user.net.entity.IntegralMallEntity.IntegralProduct> fineProductList) {
        FineProductList = fineProductList;
    }

    public List<com.galnero.spend.yw.user.net.entity.IntegralMallEntity.IntegralProduct> getIntegralProductList() {
        return IntegralProductList;
    }

    public void setIntegralProductList(List<com.galnero.spend.yw.user.net.entity.IntegralMallEntity.IntegralProduct> integralProductList) {
        IntegralProductList = integralProductList;
    }

    public class IntegralProduct {
        private String FilePath;
        private String ProductName;
        private String OriginalPrice;
        private String PresentPrice;
        /**
         * Integral is an int defaulting to 0 while the prices are strings, so an item with no
         * points value set reads as costing 0.
         */
        private int  Integral;
        private String IntegralProductID;

        public String getIntegralProductID() {
            return IntegralProductID;
        }

        public void setIntegralProductID(String integralProductID) {
            IntegralProductID = integralProductID;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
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
    }
}
