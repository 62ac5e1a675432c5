/*
 * Same shape as CartCountEvent: a cart ID string and an int product count, set in the constructor
 * and changeable by setters, with no range check.
 */
package com.galnero.spend.yw.user.otto;

public class CartOtherCountEvent {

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


    public CartOtherCountEvent(String ShopCartID, int prodcuctNum) {

        this.ShopCartID = ShopCartID;
        this.ProdcuctNum = prodcuctNum;
    }
}
