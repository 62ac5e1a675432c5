/*
 * Describes an order to preview: the user's address city, an order type, an activity goods id and
 * a list of lines, each a goods SKU id with an integer amount. Both classes implement
 * Serializable, and toString renders every field, nesting each line's own toString through the
 * list's.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class PreviewOrder implements Serializable {

    private String userAddressCity;
    private String orderType;
    private String activityGoodsId;
    /**
     * Serializing a PreviewOrder works only if the List instance stored here is itself
     * serializable, as ArrayList is.
     */
    private List<OrderGoodsSubmitDTOListBean> orderGoodsSubmitDTOList;

    @Override
    public String toString() {
        // Fields print in an order different from their declaration: city, goods list, orderType,
        // then activityGoodsId. A null list prints as null, otherwise the list's toString calls
        // each line's toString, e.g. [OrderGoodsSubmitDTOListBean{goodsSkuId='a', amount=2}].
        return "PreviewOrder{" +
                "userAddressCity='" + userAddressCity + '\'' +
                ", orderGoodsSubmitDTOList=" + orderGoodsSubmitDTOList +
                ", orderType='" + orderType + '\'' +
                ", activityGoodsId='" + activityGoodsId + '\'' +
                '}';
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public void setActivityGoodsId(String activityGoodsId) {
        this.activityGoodsId = activityGoodsId;
    }

    public String getUserAddressCity() {
        return userAddressCity;
    }

    public void setUserAddressCity(String userAddressCity) {
        this.userAddressCity = userAddressCity;
    }

    public List<OrderGoodsSubmitDTOListBean> getOrderGoodsSubmitDTOList() {
        return orderGoodsSubmitDTOList;
    }

    public void setOrderGoodsSubmitDTOList(List<OrderGoodsSubmitDTOListBean> orderGoodsSubmitDTOList) {
        this.orderGoodsSubmitDTOList = orderGoodsSubmitDTOList;
    }

    public static class OrderGoodsSubmitDTOListBean implements Serializable {

        private String goodsSkuId;
        /**
         * Stored as given with no bound check, so zero or negative quantities are kept and printed
         * unchanged.
         */
        private int amount;

        @Override
        public String toString() {
            return "OrderGoodsSubmitDTOListBean{" +
                    "goodsSkuId='" + goodsSkuId + '\'' +
                    ", amount=" + amount +
                    '}';
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
