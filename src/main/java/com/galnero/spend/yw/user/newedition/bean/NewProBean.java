/*
 * Holds four parts: an ad list, a subject list, a selected-goods list and an all-goods list. Three
 * of the parts are wrapper objects that each hold one list, while adList is a list directly, so
 * reaching subject or goods items takes one more getList call. Both goods item types carry id,
 * skuId, name, thumbnail and price, and only the selected-goods type adds the two ratios.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class NewProBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * adList is a plain List, unlike the other three fields, each of which wraps a list.
         */
        private List<AdListBean> adList;
        private SubjectListBean subjectList;
        private ListSelectedGoodsBean listSelectedGoods;
        private ListAllSelectGoodsBean listAllSelectGoods;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public SubjectListBean getSubjectList() {
            return subjectList;
        }

        public ListSelectedGoodsBean getListSelectedGoods() {
            return listSelectedGoods;
        }

        public ListAllSelectGoodsBean getListAllSelectGoods() {
            return listAllSelectGoods;
        }

        /**
         * Has the same fields as LimitedBean's AdListBean but is a separate type, so one cannot be
         * passed where the other is expected.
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

        public static class SubjectListBean {

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * ListBeanX, ListBean and ListBeanXX are distinct classes; within DataBean only the
             * suffix tells them apart.
             */
            public static class ListBeanX {

                private String id;
                private String title;
                private String subTitle;
                private String coverImageUrl;
                private String subjectCategoryName;
                /**
                 * detailUrl and coverImageUrl are returned as sent, with no check.
                 */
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

                public String getSubjectCategoryName() {
                    return subjectCategoryName;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }
            }
        }

        public static class ListSelectedGoodsBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Has the same fields as HotGoods.DataBean.ListBean but is a separate type, so moving
             * values between the two means copying them field by field.
             */
            public static class ListBean {

                private String id;
                private String skuId;
                private String name;
                private String thumbnailImgUrl;
                private int price;
                /**
                 * The ratios are doubles, so a value such as 0.1 is stored only approximately, and
                 * exact equality tests on them can fail.
                 */
                private double currentNectarRatio;
                private double unavailableNectarRatio;

                public String getId() {
                    return id;
                }

                public String getSkuId() {
                    return skuId;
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

                public double getCurrentNectarRatio() {
                    return currentNectarRatio;
                }

                public double getUnavailableNectarRatio() {
                    return unavailableNectarRatio;
                }
            }
        }

        public static class ListAllSelectGoodsBean {

            private List<ListBeanXX> list;

            public List<ListBeanXX> getList() {
                return list;
            }

            /**
             * Like the selected-goods ListBean but without the two ratio fields.
             */
            public static class ListBeanXX {

                private String id;
                private String skuId;
                private String name;
                private String thumbnailImgUrl;
                /**
                 * price is an int here too, as in the selected-goods items.
                 */
                private int price;

                public String getId() {
                    return id;
                }

                public String getSkuId() {
                    return skuId;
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
            }
        }
    }
}
