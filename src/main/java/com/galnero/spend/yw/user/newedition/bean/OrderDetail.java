/*
 * Maps the order detail reply: code and msg describe the call, and data carries the order header,
 * its goods lines and the shipping trace. The header holds the address, status and money fields,
 * each goods line holds name, spec, image, prices and amount, and the shipping part holds a
 * tracking number, a company and dated remark entries. Only getters exist, so callers cannot
 * change the object, and a part missing from the reply stays null while a missing number stays 0.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One platform order with its goods and shipping record (URL_USER_ORDER_DETAIL). The shipping
 * result travels to LogisticsActivity as the "shippingInfo" extra, so it is Serializable.
 */
public class OrderDetail {

    /**
     * code reports the outcome of the call; read it before data, which stays null when the reply
     * carried no order.
     */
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

        private PlatformOrderBean platformOrder;
        /**
         * One entry per goods line; the list can be null or empty, so guard both cases before
         * iterating.
         */
        private List<PlatformOrderGoodsVOListBean> platformOrderGoodsVOList;
        private ShippingInfoVOBean shippingInfoVO;

        public PlatformOrderBean getPlatformOrder() {
            return platformOrder;
        }

        public List<PlatformOrderGoodsVOListBean> getPlatformOrderGoodsVOList() {
            return platformOrderGoodsVOList;
        }

        public ShippingInfoVOBean getShippingInfoVO() {
            return shippingInfoVO;
        }

        /**
         * Every money field here except shoppingCardPriceYuan is an int and cannot hold fractions;
         * mixing them with that double in arithmetic widens the result to double.
         */
        public static class PlatformOrderBean {

            private String id;
            private String orderNumber;
            private int status;
            private String createTime;
            private String paymentMethod;
            private String receiveUsername;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String address;
            private String userComment;
            private String thresholdTip;
            private int originalPrice;
            private int shippingFee;
            private int payPrice;
            /**
             * The deductions are kept as separate ints and no field totals them, so any combined
             * figure has to be computed by the caller from the fields it needs.
             */
            private int nectarDeduction;
            private int unavailableNectarDeduction;
            private int redEnvelopeDeduction;
            private int consumerFundDeduction;
            private double shoppingCardPriceYuan;

            public String getId() {
                return id;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public int getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public String getReceiveUsername() {
                return receiveUsername;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getUserComment() {
                return userComment;
            }

            public String getThresholdTip() {
                return thresholdTip;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public int getShippingFee() {
                return shippingFee;
            }

            public int getPayPrice() {
                return payPrice;
            }

            public int getNectarDeduction() {
                return nectarDeduction;
            }

            public int getUnavailableNectarDeduction() {
                return unavailableNectarDeduction;
            }

            public int getRedEnvelopeDeduction() {
                return redEnvelopeDeduction;
            }

            public int getConsumerFundDeduction() {
                return consumerFundDeduction;
            }

            public double getShoppingCardPriceYuan() {
                return shoppingCardPriceYuan;
            }
        }

        /**
         * price and oldPrice are stored per line next to amount; no line total is stored, so one
         * has to be built from these values.
         */
        public static class PlatformOrderGoodsVOListBean {

            private String goodsName;
            private String specSelectedValue;
            private String thumbnailImgUrl;
            private int price;
            private int oldPrice;
            private int amount;

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecSelectedValue() {
                return specSelectedValue;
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

            public int getAmount() {
                return amount;
            }
        }

        /**
         * ShippingInfoVOBean itself is not Serializable, so only its ResultBean can be written
         * out: pass getResult(), not this wrapper. Because ResultBean is a static nested class, it
         * holds no reference back to this wrapper, and that is why this works.
         */
        public static class ShippingInfoVOBean {

            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public static class ResultBean implements Serializable {

                private String no;
                private String company;
                /**
                 * Serializing ResultBean writes this list as well. ListBean implements
                 * Serializable for that reason, but the list object must also be a Serializable
                 * implementation, or writing fails with NotSerializableException. A null list is
                 * simply written as null.
                 */
                private List<ListBean> list;

                public String getNo() {
                    return no;
                }

                public String getCompany() {
                    return company;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * Each entry pairs a time string with a remark; both stay plain Strings, and
                 * datetime is never parsed into a date type.
                 */
                public static class ListBean implements Serializable {

                    private String datetime;
                    private String remark;

                    public String getDatetime() {
                        return datetime;
                    }

                    public String getRemark() {
                        return remark;
                    }
                }
            }
        }
    }
}
