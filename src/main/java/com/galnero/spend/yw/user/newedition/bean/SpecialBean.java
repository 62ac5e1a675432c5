/*
 * Wraps a list of ListBeans, each an item with id, title, subtitle, cover image address, the name
 * and photo address of a sys user, and a detail address. No field has a setter or is assigned
 * here, so missing values stay null, and data or list may itself be null; check both before
 * iterating.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class SpecialBean {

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
            private String subTitle;
            private String coverImageUrl;
            private String sysUserName;
            private String sysUserPhotoUrl;
            private String detailUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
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
        }
    }
}
