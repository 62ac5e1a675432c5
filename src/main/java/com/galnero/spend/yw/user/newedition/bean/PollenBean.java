/*
 * Maps a page reply with three parts: a banner list of image addresses, a flower list and a
 * recommended list. The banner list is a plain list, while the other two are wrapper objects that
 * hold a list, so reading their rows takes one more step and one more null check. Rows in both
 * goods lists share id, name, image, price and buyGiveFlowerRate, and only ListBeanX adds brief.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class PollenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerListBean> bannerList;
        /**
         * getFlowerList() can be null, and so can its getList(); check both levels before
         * iterating.
         */
        private FlowerListBean flowerList;
        private RecommendFlowerListBean recommendFlowerList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public FlowerListBean getFlowerList() {
            return flowerList;
        }

        public RecommendFlowerListBean getRecommendFlowerList() {
            return recommendFlowerList;
        }

        public static class BannerListBean {

            private String adImageUrl;

            public String getAdImageUrl() {
                return adImageUrl;
            }
        }

        public static class FlowerListBean {

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * ListBeanX and RecommendFlowerListBean.ListBean are separate classes despite their
             * shared fields, so a method typed for one cannot take the other without converting.
             */
            public static class ListBeanX {

                private String id;
                private String name;
                private String brief;
                private String thumbnailImgUrl;
                /**
                 * price and buyGiveFlowerRate are ints that default to 0 when absent, and that
                 * default cannot be told apart from a real 0.
                 */
                private int price;
                private int buyGiveFlowerRate;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getBrief() {
                    return brief;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public int getPrice() {
                    return price;
                }

                public int getBuyGiveFlowerRate() {
                    return buyGiveFlowerRate;
                }
            }
        }

        public static class RecommendFlowerListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String name;
                private String thumbnailImgUrl;
                private int price;
                private int buyGiveFlowerRate;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public int getPrice() {
                    return price;
                }

                public int getBuyGiveFlowerRate() {
                    return buyGiveFlowerRate;
                }
            }
        }
    }
}
