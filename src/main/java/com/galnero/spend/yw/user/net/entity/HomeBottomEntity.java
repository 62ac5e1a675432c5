/*
 * Holds a list of products, each with an image path, id, name and two prices kept as strings,
 * while also extending BaseResponse parameterized with itself. The getters and setters only read
 * or replace fields, so the list is stored by reference and nothing is validated.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class HomeBottomEntity extends BaseResponse<HomeBottomEntity> {

    private List<Product> ProductList;

    public List<Product> getProductList() {
        return ProductList;
    }

    public void setProductList(List<Product> productList) {
        ProductList = productList;
    }

    /**
     * Product is a non-static inner class, so creating one directly needs an enclosing instance,
     * as in entity.new Product().
     */
    public class Product{
        private String FilePath;
        private String ProductID;
        private String ProductName;
        private String OriginalPrice;
        private String PresentPrice;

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
}
