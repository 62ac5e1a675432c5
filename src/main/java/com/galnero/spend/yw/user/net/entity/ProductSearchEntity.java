/*
 * Holds a product search result as one object, extending BaseResponse with itself as the type
 * argument. Its ProductList carries ProductSearch entries, each with an ID, a name, an image and
 * two double prices.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * 商品搜索结果
 */
public class ProductSearchEntity extends BaseResponse<ProductSearchEntity>{
    /**
     * This list is null until it is set, so check it before iterating.
     */
    private List<ProductSearch> ProductList;

    /**
     * This is a non-static inner class, so each entry keeps a reference to its enclosing
     * ProductSearchEntity.
     */
    public class ProductSearch {
        private String ProductID;
        /**
         * The field here is lowercase goodsname, unlike Goodsname in ProductEntity.ProductOne, but
         * both use getGoodsname and setGoodsname.
         */
        private String goodsname;
        private String ProductImg;
        /**
         * Prices are doubles here, whereas RecommendProductEntity keeps PresentPrice and
         * OriginalPrice as Strings.
         */
        private double PresentPrice;
        private double OriginalPrice;

        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String productID) {
            ProductID = productID;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String productImg) {
            ProductImg = productImg;
        }

        public double getPresentPrice() {
            return PresentPrice;
        }

        public void setPresentPrice(double presentPrice) {
            PresentPrice = presentPrice;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            OriginalPrice = originalPrice;
        }
    }

    public List<ProductSearch> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductSearch> productList) {
        ProductList = productList;
    }
}
