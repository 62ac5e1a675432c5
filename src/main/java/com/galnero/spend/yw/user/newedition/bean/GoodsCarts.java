/*
 * Maps a reply whose data is the list of cart lines itself, with no code or msg, each line naming
 * its goods and sku, image, selected spec text, int price and number, and two flags.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class GoodsCarts {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsId;
        private String goodsSkuId;
        private String goodsSkuName;
        private String goodsSkuImageUrl;
        private String specSelectedValue;
        private int price;
        private int number;
        private boolean isSellLimited;
        /**
         * goodsId and ischeck are the only fields with setters, so they are the only parts a
         * caller can change after mapping; ischeck starts false, so every line begins unchecked
         * until set.
         */
        private boolean ischeck;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public String getGoodsSkuImageUrl() {
            return goodsSkuImageUrl;
        }

        public String getSpecSelectedValue() {
            return specSelectedValue;
        }

        public int getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public boolean isIsSellLimited() {
            return isSellLimited;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
