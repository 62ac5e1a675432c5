/*
 * Groups cart lines by business: each CartEntity holds one business's ID and name plus its
 * CartList lines. The class passes a list of itself to BaseResponse as its type argument. The
 * business group and each line carry their own ischeck selection flag, and both start as false.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class CartEntity extends BaseResponse<List<CartEntity>> {

    private String BusinessID;
    private String BusinessName;
    private List<CartList> shopCartList;
    /**
     * Checking a business does not change the ischeck of its lines, nor the other way round. Any
     * link between the two levels has to be kept by the caller.
     */
    private boolean ischeck=false;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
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

    public List<CartList> getShopCartList() {
        return shopCartList;
    }

    public void setShopCartList(List<CartList> shopCartList) {
        this.shopCartList = shopCartList;
    }

    /**
     * CartList is an inner class, so each line is bound to an enclosing CartEntity instance.
     */
    public class CartList {

        /**
         * Package-private, unlike the other fields of CartList, so code in the same package can
         * reach it without the accessors.
         */
        boolean ischeck = false;

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        private String ShopCartID;
        /**
         * The quantity is an int but TotalPrice is a String. Nothing here recomputes TotalPrice
         * when the quantity is set.
         */
        private int ProdcuctNum;
        private String TotalPrice;
        private String GoodsLabel;
        private String ProductName;
        private String FilePath;

        public String getShopCartID() {
            return ShopCartID;
        }

        public void setShopCartID(String shopCartID) {
            ShopCartID = shopCartID;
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

        public String getGoodsLabel() {
            return GoodsLabel;
        }

        public void setGoodsLabel(String goodsLabel) {
            GoodsLabel = goodsLabel;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            TotalPrice = totalPrice;
        }

        public int getProdcuctNum() {
            return ProdcuctNum;
        }

        public void setProdcuctNum(int prodcuctNum) {
            ProdcuctNum = prodcuctNum;
        }
    }
}
