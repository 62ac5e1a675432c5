/*
 * Groups mall data: a banner list and a today-special list, both reusing nested types declared in
 * HomeEntity, and a ProductList wrapper whose own list holds Product items. The nesting is two
 * levels deep and non-static, so a Product belongs to a ProductList, which in turn belongs to a
 * MallEntity. The entity is its own type argument to BaseResponse.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class MallEntity extends BaseResponse<MallEntity> {

    private List<HomeEntity.Banner> BannerList;
    private List<HomeEntity.TodayProduct> TodaySpecialProductList;
    /**
     * The field shares its name with its type; Java reads ProductList as the type in declarations
     * and as this field in expressions.
     */
    private ProductList ProductList;

    public List<HomeEntity.Banner> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<HomeEntity.Banner> BannerList) {
        this.BannerList = BannerList;
    }

    public List<HomeEntity.TodayProduct> getTodaySpecialProductList() {
        return TodaySpecialProductList;
    }

    public void setTodaySpecialProductList(List<HomeEntity.TodayProduct> TodaySpecialProductList) {
        this.TodaySpecialProductList = TodaySpecialProductList;
    }

    public ProductList getProductList() {
        return ProductList;
    }

    /**
     * The parameter ProductList shadows the field, so this. is needed for the assignment to reach
     * the field.
     */
    public void setProductList(ProductList ProductList) {
        this.ProductList = ProductList;
    }

    public class ProductList {
        /**
         * Inside this inner class, the bare name ProductList means the list declared below and not
         * the outer MallEntity field, because the inner declaration is nearer in scope.
         */
        public List<Product> getProductList() {
            return ProductList;
        }

        public void setProductList(List<Product> productList) {
            ProductList = productList;
        }

        /**
         * Unlike the other fields, this list is package-private, so classes in this package can
         * read it without going through the getter.
         */
        List<Product> ProductList;

        public class Product {

            private String ProductID;
            private String FilePath;
            private String OriginalPrice;
            private String PresentPrice;
            private String ProductName;

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String ProductID) {
                this.ProductID = ProductID;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(String OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public String getPresentPrice() {
                return PresentPrice;
            }

            public void setPresentPrice(String PresentPrice) {
                this.PresentPrice = PresentPrice;
            }
        }
    }
}
