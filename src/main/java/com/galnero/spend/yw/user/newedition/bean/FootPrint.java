/*
 * Maps a reply whose data is a list of groups, each a lable with its goods, and each goods with
 * its name, brief, thumbnail and a list of skus carrying price and oldPrice as ints. Any of these
 * three nested lists is null when the reply omits it.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class FootPrint {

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

            private String lable;
            private List<GoodsVOListBean> goodsVOList;

            public String getLable() {
                return lable;
            }

            public List<GoodsVOListBean> getGoodsVOList() {
                return goodsVOList;
            }

            public static class GoodsVOListBean {

                private String name;
                private String brief;
                private String thumbnailImgUrl;
                /**
                 * Prices live only on the skus, not on the goods itself, so showing a goods's
                 * price means picking an entry of goodsSkuList; when that list is null or empty
                 * there is no price to show.
                 */
                private List<GoodsSkuListBean> goodsSkuList;

                public String getName() {
                    return name;
                }

                public String getBrief() {
                    return brief;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public List<GoodsSkuListBean> getGoodsSkuList() {
                    return goodsSkuList;
                }

                public static class GoodsSkuListBean {

                    private int price;
                    private int oldPrice;

                    public int getPrice() {
                        return price;
                    }

                    public int getOldPrice() {
                        return oldPrice;
                    }
                }
            }
        }
    }
}
