/*
 * Holds a data object whose list carries one entry per goods line, with its id, SKU id, name,
 * chosen spec, thumbnail, price, amount, request type and status. It declares getters only, so
 * values come from whatever fills the private fields.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class AfterOrderStatus {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike AfterGoods.DataBean, ListBean is not Serializable, so it cannot go into a Bundle
         * through putSerializable.
         */
        public static class ListBean {

            private String id;
            private String goodsSkuId;
            private String goodsName;
            private String specSelectedValue;
            private String thumbnailImgUrl;
            private int price;
            private int amount;
            private int requestType;
            /**
             * requestType and status are separate int codes, each left at 0 when never set.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecSelectedValue() {
                return specSelectedValue;
            }

            public String getThumbnailImgUrl() {
                return thumbnailImgUrl;
            }

            public int getPrice() {
                return price;
            }

            public int getAmount() {
                return amount;
            }

            public int getRequestType() {
                return requestType;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
