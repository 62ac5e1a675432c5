/*
 * Holds a business's product list, each Product with an ID, image path, name, and original and
 * present prices. The prices are strings, so any arithmetic on them needs parsing first.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class BusinessProductEntity extends BaseResponse<BusinessProductEntity> {

    /**
     * Null until set, rather than an empty list.
     */
    private List<Product> ProductList;

    public List<Product> getProductList() {
        return ProductList;
    }

    public void setProductList(List<Product> productList) {
        ProductList = productList;
    }

    /**
     * Product is an inner class, so each instance needs an enclosing BusinessProductEntity. It has
     * the same fields as CollectProductEntity.product but is a separate type, and neither can
     * stand in for the other.
     */
    public class Product {
        private String ProductID;
        private String FilePath;
        private String ProductName;
        private String OriginalPrice;
        private String PresentPrice;

        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String productID) {
            ProductID = productID;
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
    }

}
