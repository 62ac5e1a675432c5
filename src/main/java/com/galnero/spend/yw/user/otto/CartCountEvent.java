/*
 * Pairs a shopping-cart ID string with an int product count, both set in the constructor and
 * changeable through setters; neither is checked, so a negative count passes through.
 */
package com.galnero.spend.yw.user.otto;

public class CartCountEvent {

    String ShopCartID;

    public String getShopCartID() {
        return ShopCartID;
    }

    public void setShopCartID(String shopCartID) {
        ShopCartID = shopCartID;
    }

    public int getProdcuctNum() {
        return ProdcuctNum;
    }

    public void setProdcuctNum(int prodcuctNum) {
        ProdcuctNum = prodcuctNum;
    }

    int ProdcuctNum;


    public CartCountEvent(String ShopCartID, int prodcuctNum) {

        this.ShopCartID = ShopCartID;
        this.ProdcuctNum = prodcuctNum;
    }
}
