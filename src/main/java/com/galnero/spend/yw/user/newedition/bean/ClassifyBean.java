/*
 * Feeds one reply into two lists under data: ads with an image, link and name, and goods
 * categories with an id, name and icon. Both lists are read-only and may be null, so check each
 * before use.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class ClassifyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AdListBean> adList;
        private List<GoodsCategoryListBean> goodsCategoryList;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public List<GoodsCategoryListBean> getGoodsCategoryList() {
            return goodsCategoryList;
        }

        /**
         * Holds in one object the image, link and name that BannerList and BannerParentBean split
         * between them.
         */
        public static class AdListBean {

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
         * A category's id is a string; iconUrl is an image address with no check on form.
         */
        public static class GoodsCategoryListBean {

            private String id;
            private String name;
            private String iconUrl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
