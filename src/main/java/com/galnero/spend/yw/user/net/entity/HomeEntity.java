/*
 * Groups the blocks of one response: two background image URLs, and lists of share products,
 * banners, menu entries, hot products, today's products and hot businesses, each list typed by its
 * own inner class. Every accessor reads or replaces a single field with no checks, so unset lists
 * stay null and a list set here stays shared by reference with the code that passed it. All six
 * item classes are non-static inner classes, which ties each instance to an enclosing HomeEntity.
 * The Banner type is also reused by IntegralMallEntity.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class HomeEntity extends BaseResponse<HomeEntity> {
    private String shareBGURL;  //分享卖好货广告图

    private List<ShareProduct> shareProduct;

    private List<Banner> banner;
    private List<Menue> menue;
    private List<HotProduct> hotProduct;
    private String todayBGURL;
    private List<TodayProduct> todayProduct;
    private List<HotBusiness> hotBusiness;

    public String getShareBGURL() {
        return shareBGURL;
    }

    public void setShareBGURL(String shareBGURL) {
        this.shareBGURL = shareBGURL;
    }

    public List<ShareProduct> getShareProduct() {
        return shareProduct;
    }

    public void setShareProduct(List<ShareProduct> shareProduct) {
        this.shareProduct = shareProduct;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Menue> getMenue() {
        return menue;
    }

    public void setMenue(List<Menue> menue) {
        this.menue = menue;
    }

    /**
     * The fully qualified type in this signature names the same nested HotProduct as the field's
     * simple name; the two forms are interchangeable.
     */
    public List<com.galnero.spend.yw.user.net.entity.HomeEntity.HotProduct> getHotProduct() {
        return hotProduct;
    }

    public void setHotProduct(List<com.galnero.spend.yw.user.net.entity.HomeEntity.HotProduct> hotProduct) {
        this.hotProduct = hotProduct;
    }

    public String getTodayBGURL() {
        return todayBGURL;
    }

    public void setTodayBGURL(String todayBGURL) {
        this.todayBGURL = todayBGURL;
    }

    public List<com.galnero.spend.yw.user.net.entity.HomeEntity.TodayProduct> getTodayProduct() {
        return todayProduct;
    }

    public void setTodayProduct(List<com.galnero.spend.yw.user.net.entity.HomeEntity.TodayProduct> todayProduct) {
        this.todayProduct = todayProduct;
    }

    public List<com.galnero.spend.yw.user.net.entity.HomeEntity.HotBusiness> getHotBusiness() {
        return hotBusiness;
    }

    public void setHotBusiness(List<com.galnero.spend.yw.user.net.entity.HomeEntity.HotBusiness> hotBusiness) {
        this.hotBusiness = hotBusiness;
    }

    /**
     * All four values are strings, including the identifier, so comparing businesses by id means
     * using equals rather than ==.
     */
    public class HotBusiness{
        private String FilePath;
        private String BusinessID;
        private String BusinessName;
        private String Lable;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }

        public String getBusinessID() {
            return BusinessID;
        }

        public void setBusinessID(String businessID) {
            BusinessID = businessID;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

        public String getLable() {
            return Lable;
        }

        public void setLable(String lable) {
            Lable = lable;
        }
    }

    /**
     * Price and share amount are strings, so any arithmetic needs parsing first, and a null or
     * non-numeric value would make Double.parseDouble throw.
     */
    public class ShareProduct{
        private String FilePath;
        private String ProductID;
        private String ProductName;
        private String PresentPrice;
        private String ShareAmounrt;
        private String SharePath;

        public String getSharePath() {
            return SharePath;
        }

        public void setSharePath(String sharePath) {
            SharePath = sharePath;
        }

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

        public String getPresentPrice() {
            return PresentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            PresentPrice = presentPrice;
        }

        public String getShareAmounrt() {
            return ShareAmounrt;
        }

        public void setShareAmounrt(String shareAmounrt) {
            ShareAmounrt = shareAmounrt;
        }
    }

    public class TodayProduct{
        private String FilePath;
        private String ProductID;
        private String ProductName;
        /**
         * Unlike ShareProduct and HomeBottomEntity.Product, this price is a double, so an unset
         * value reads as 0.0 rather than null and cannot be told apart from a real zero price.
         */
        private double PresentPrice;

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

        public double getPresentPrice() {
            return PresentPrice;
        }

        public void setPresentPrice(double presentPrice) {
            PresentPrice = presentPrice;
        }
    }

    /**
     * Carries only an image path and a product id, with no name or price.
     */
    public class HotProduct{
        private String FilePath;
        private String ProductID;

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
    }
    public class Menue{
        private String MenuName;
        private String FilePath;
        /**
         * Sort is a plain int defaulting to 0; nothing in this class orders the menue list by it,
         * so the list keeps the order it was set in unless the caller sorts, for example by
         * comparing getSort() values.
         */
        private int Sort;

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            MenuName = menuName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            this.FilePath = filePath;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
    /**
     * Banner's fields have package access, so code in this package can read FilePath and LinkURL
     * directly as well as through the accessors. IntegralMallEntity holds a list of this same
     * type, so a change here affects both classes.
     */
    public class Banner {
        String FilePath;
        String LinkURL;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            this.FilePath = filePath;
        }

        public String getLinkURL() {
            return LinkURL;
        }

        public void setLinkURL(String linkURL) {
            this.LinkURL = linkURL;
        }
    }
}
