/*
 * Holds a list of collected products, each with an ID, image path, name, and original and present
 * prices kept as strings. The outer class passes itself to BaseResponse as its type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class CollectProductEntity extends BaseResponse<CollectProductEntity> {

    /**
     * Package-private and null until set.
     */
    List<product> ProductList;

    public List<product> getProductList() {
        return ProductList;
    }

    public void setProductList(List<product> productList) {
        ProductList = productList;
    }

    /**
     * The inner class is named product in lower case and needs an enclosing CollectProductEntity.
     * Despite having the same fields, it cannot be used where BusinessProductEntity.Product is
     * expected.
     */
    public class product{

        private String ProductID;
        private String FilePath;
        private String ProductName;
        /**
         * Both prices are strings, so comparing them needs parsing first. As text, "12.5" sorts
         * before "9.9".
         */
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
