/*
 * Maps a reply whose data is a list of entries, each with an id, title, brief, image URLs,
 * sysUserName and photo, a detailUrl, forward and thumbs-up counts, and its own list of related
 * goods with name, thumbnail and price. The counts are ints, but the nested goods price is a
 * String, unlike the int prices in Favorite and GoodsCarts, so code that sums or formats prices
 * must handle the two kinds separately.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class FindList {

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
            private String title;
            private String brief;
            /**
             * briefImageUrls is one String, so any splitting into separate URLs falls to the
             * caller.
             */
            private String briefImageUrls;
            private String createTime;
            private String sysUserName;
            private String sysUserPhotoUrl;
            private String detailUrl;
            private int forwardTimes;
            private int thumbsUpTimes;
            /**
             * noteGoodsRelationList stays null when the reply omits it, so iterating it needs a
             * null check first.
             */
            private List<NoteGoodsRelationListBean> noteGoodsRelationList;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrief() {
                return brief;
            }

            public String getBriefImageUrls() {
                return briefImageUrls;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSysUserName() {
                return sysUserName;
            }

            public String getSysUserPhotoUrl() {
                return sysUserPhotoUrl;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public int getForwardTimes() {
                return forwardTimes;
            }

            public int getThumbsUpTimes() {
                return thumbsUpTimes;
            }

            public List<NoteGoodsRelationListBean> getNoteGoodsRelationList() {
                return noteGoodsRelationList;
            }

            public static class NoteGoodsRelationListBean {

                private String goodsName;
                private String thumbnailImgUrl;
                private String price;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
