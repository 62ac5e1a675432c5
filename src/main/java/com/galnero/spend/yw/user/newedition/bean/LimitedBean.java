/*
 * Holds a limited-time sale page as a data part with three lists: ads, goods details and time
 * slots. Every nested type implements Serializable, so the whole tree can be written by Java
 * serialization. None of them declares a serialVersionUID, so the runtime computes one from each
 * class's shape, and a field change makes copies written before it unreadable. Each goods detail
 * holds its own SKU list and its own list of sale entries, and a sale entry points back to a SKU
 * through goodsSkuId.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class must be Serializable too, because serializing it also writes data and every
 * element of its lists. A single non-serializable type anywhere in the tree makes writeObject
 * throw NotSerializableException. The List fields serialize only if the concrete list objects
 * behind them are serializable.
 */
public class LimitedBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Three independent lists; nothing links an ad or a time slot to a particular goods entry.
         */
        private List<AdListBean> adList;
        private List<LimitTimeActivityGoodsDetailListBean> limitTimeActivityGoodsDetailList;
        private List<LimitTimeDurationVOListBean> limitTimeDurationVOList;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public List<LimitTimeActivityGoodsDetailListBean> getLimitTimeActivityGoodsDetailList() {
            return limitTimeActivityGoodsDetailList;
        }

        public List<LimitTimeDurationVOListBean> getLimitTimeDurationVOList() {
            return limitTimeDurationVOList;
        }

        public static class AdListBean implements Serializable {

            private String adImageUrl;
            private String adUrl;
            private String adName;

            public String getAdImageUrl() {
                return adImageUrl;
            }

            public String getAdUrl() {
                return adUrl;
            }

            public String getAdName() {
                return adName;
            }
        }

        /**
         * One time slot of the sale, with an id, a label and two timing values.
         */
        public static class LimitTimeDurationVOListBean implements Serializable {

            private String id;
            private String label;
            /**
             * startTime and countdownTimes are kept as text and returned without parsing, so a
             * caller must parse them before comparing or counting down.
             */
            private String startTime;
            private String countdownTimes;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getCountdownTimes() {
                return countdownTimes;
            }
        }

        /**
         * One goods entry with its texts, images, share address and two nested lists.
         */
        public static class LimitTimeActivityGoodsDetailListBean implements Serializable {

            private String id;
            private String name;
            private String brief;
            private String description;
            private String featureImgUrl;
            private String goodsImageUrls;
            private String thumbnailImgUrl;
            private String shareUrl;
            /**
             * paramValueJson and specValueJson are plain Strings; this class does not parse their
             * content.
             */
            private String paramValueJson;
            private String specValueJson;
            /**
             * hotValue and buyGiveFlowerRate are ints returned as sent, with no range check.
             */
            private int hotValue;
            private int buyGiveFlowerRate;
            /**
             * SKUs and sale entries sit in separate lists. Matching a sale entry to its SKU means
             * comparing its goodsSkuId with GoodsSkuListBean.id, and an id with no match is not
             * detected here.
             */
            private List<GoodsSkuListBean> goodsSkuList;
            private List<LimitTimeActivityGoodsListBean> limitTimeActivityGoodsList;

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

            public String getShareUrl() {
                return shareUrl;
            }

            public String getParamValueJson() {
                return paramValueJson;
            }

            public String getSpecValueJson() {
                return specValueJson;
            }

            public int getHotValue() {
                return hotValue;
            }

            public int getBuyGiveFlowerRate() {
                return buyGiveFlowerRate;
            }

            public List<GoodsSkuListBean> getGoodsSkuList() {
                return goodsSkuList;
            }

            public List<LimitTimeActivityGoodsListBean> getLimitTimeActivityGoodsList() {
                return limitTimeActivityGoodsList;
            }

            public static class GoodsSkuListBean implements Serializable {

                private String id;
                private String skuName;
                private String skuImageUrl;

                public String getId() {
                    return id;
                }

                public String getSkuName() {
                    return skuName;
                }

                public String getSkuImageUrl() {
                    return skuImageUrl;
                }
            }

            public static class LimitTimeActivityGoodsListBean implements Serializable {

                private String id;
                private String goodsSkuId;
                /**
                 * Links this sale entry to a SKU in the same goods entry's goodsSkuList by id.
                 */
                private int limitTimePrice;

                public String getId() {
                    return id;
                }

                public String getGoodsSkuId() {
                    return goodsSkuId;
                }

                /**
                 * An int, so the price is a whole count of the sender's unit, with no fraction.
                 */
                public int getLimitTimePrice() {
                    return limitTimePrice;
                }
            }
        }
    }
}
