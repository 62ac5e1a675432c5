/*
 * Maps the order list reply: code and msg describe the call, and data.list holds one entry per
 * order, each pairing an order header with its goods lines. This header has fields that
 * OrderDetail's header lacks, namely orderType, shippingCode and shippingCompanyCode, and it
 * leaves out the address and most price fields; each goods line adds goodsSkuId. All access is
 * through getters, so a missing part reads as null or 0.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * One page of the user's platform orders (URL_USER_ORDER), as the order list fragments and
 * OrderAdapter read it.
 */
public class OrderList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike the paged PayTheBillBean and QueryNectar, this page has no page count, so the end
         * of the data can only be judged from the list itself, for example an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private PlatformOrderBean platformOrder;
            private List<PlatformOrderGoodsVOListBean> platformOrderGoodsVOList;

            public PlatformOrderBean getPlatformOrder() {
                return platformOrder;
            }

            public List<PlatformOrderGoodsVOListBean> getPlatformOrderGoodsVOList() {
                return platformOrderGoodsVOList;
            }

            /**
             * This is a different class from OrderDetail.DataBean.PlatformOrderBean despite the
             * same simple name, so code that handles both must use the full nested names, and
             * changing one leaves the other unchanged.
             */
            public static class PlatformOrderBean {

                private String id;
                private String orderNumber;
                private int orderType;
                private int status;
                private int payPrice;
                private int nectarDeduction;
                private String phone;
                /**
                 * shippingCode and shippingCompanyCode are Strings that stay null when the reply
                 * has no shipping data for the order, so check both before use.
                 */
                private String shippingCode;
                private String shippingCompanyCode;
                private String createTime;

                public String getId() {
                    return id;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public int getOrderType() {
                    return orderType;
                }

                public int getStatus() {
                    return status;
                }

                public int getPayPrice() {
                    return payPrice;
                }

                public int getNectarDeduction() {
                    return nectarDeduction;
                }

                public String getPhone() {
                    return phone;
                }

                public String getShippingCode() {
                    return shippingCode;
                }

                public String getShippingCompanyCode() {
                    return shippingCompanyCode;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }

            public static class PlatformOrderGoodsVOListBean {

                private String goodsSkuId;
                private String goodsName;
                private String specSelectedValue;
                private String thumbnailImgUrl;
                private int amount;

                public String getGoodsSkuId() {
                    return goodsSkuId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getSpecSelectedValue() {
                    return specSelectedValue;
                }

                public String getThumbnailImgUrl() {
                    return thumbnailImgUrl;
                }

                public int getAmount() {
                    return amount;
                }
            }
        }
    }
}
