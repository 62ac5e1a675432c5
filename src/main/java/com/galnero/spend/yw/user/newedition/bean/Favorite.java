/*
 * Maps a reply whose data holds a list of goods entries, each with an id, a skuId, a name and
 * brief, a thumbnail, two int prices and a sellLimited flag.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class Favorite {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * Each entry carries both an id and a skuId; nothing here requires two entries to
             * differ in either.
             */
            private String skuId;
            private String name;
            private String brief;
            private String thumbnailImgUrl;
            private int price;
            /**
             * oldPrice is a separate int from price, and nothing in the class ties them, such as
             * requiring oldPrice to be above price.
             */
            private int oldPrice;
            private boolean sellLimited;

            public String getId() {
                return id;
            }

            public String getSkuId() {
                return skuId;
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

            public int getOldPrice() {
                return oldPrice;
            }

            public boolean isSellLimited() {
                return sellLimited;
            }
        }
    }
}
