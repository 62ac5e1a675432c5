/*
 * Maps a reply whose data describes one goods: text, images, category, raw param and spec strings,
 * a share URL, numeric values, and its list of skus with price, status, stock and two nectar
 * ratios. The data object and its skus implement Serializable while the outer GoodsDetail does
 * not, so a DataBean can go through Java serialization without the wrapper.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field makes older serialized copies fail to read back.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String brief;
        private String description;
        private String featureImgUrl;
        private String goodsImageUrls;
        private String thumbnailImgUrl;
        private String goodsCategory3Id;
        /**
         * paramValueJson and specValueJson stay raw Strings here; parsing them is left to callers.
         */
        private String paramValueJson;
        private String specValueJson;
        private String servicePromise;
        private String shareUrl;
        private int hotValue;
        private int buyGiveFlowerRate;
        private int shareGiveFlowerValue;
        /**
         * Serializing a DataBean succeeds only if the List instance behind goodsSkuList and its
         * elements are serializable.
         */
        private List<GoodsSkuListBean> goodsSkuList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getDescription() {
            return description;
        }

        public String getFeatureImgUrl() {
            return featureImgUrl;
        }

        public String getGoodsImageUrls() {
            return goodsImageUrls;
        }

        public String getThumbnailImgUrl() {
            return thumbnailImgUrl;
        }

        public String getGoodsCategory3Id() {
            return goodsCategory3Id;
        }

        public String getParamValueJson() {
            return paramValueJson;
        }

        public String getSpecValueJson() {
            return specValueJson;
        }

        public String getServicePromise() {
            return servicePromise;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getHotValue() {
            return hotValue;
        }

        public int getBuyGiveFlowerRate() {
            return buyGiveFlowerRate;
        }

        public int getShareGiveFlowerValue() {
            return shareGiveFlowerValue;
        }

        public List<GoodsSkuListBean> getGoodsSkuList() {
            return goodsSkuList;
        }

        public static class GoodsSkuListBean implements Serializable {

            private String id;
            private String skuName;
            private String skuImageUrl;
            private String specSelectedIndexes;
            private int price;
            private int status;
            /**
             * stock is a String while price and status are ints, so stock needs parsing before any
             * comparison with a quantity.
             */
            private String stock;
            /**
             * The two ratios are floats, so a value such as 0.1 is held approximately and
             * arithmetic on them can round.
             */
            private float currentNectarRatio;
            private float unavailableNectarRatio;

            public String getId() {
                return id;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuImageUrl() {
                return skuImageUrl;
            }

            public String getSpecSelectedIndexes() {
                return specSelectedIndexes;
            }

            public int getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public String getStock() {
                return stock;
            }

            public float getCurrentNectarRatio() {
                return currentNectarRatio;
            }

            public float getUnavailableNectarRatio() {
                return unavailableNectarRatio;
            }
        }
    }
}
