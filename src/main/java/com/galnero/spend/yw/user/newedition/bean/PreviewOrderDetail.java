/*
 * Maps an order preview reply. data carries the totals, the payable price, a red envelope
 * deduction, a shopping card limit, two shipping fees with their tips, a MaxBean of deduction
 * figures, the goods lines and the user's address list, along with two boolean flags, gm and
 * canUseNectar. Apart from four setters on goods lines, every field is read through getters.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class PreviewOrderDetail {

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

        private boolean gm;
        private boolean canUseNectar;
        private int totalPrice;
        private int totalGoodsPrice;
        private int actualPayPrice;
        private int redEnvelopeDeduction;
        /**
         * maxShoppingCardYuan is a double while the other amounts are ints, so mixing them in
         * arithmetic yields a double.
         */
        private double maxShoppingCardYuan;
        /**
         * shippingFee1 and shippingFee2 are boxed Integers, so null means no fee was given,
         * whereas an absent int field here simply reads 0. Unboxing a null into an int throws
         * NullPointerException, so test for null first.
         */
        private Integer shippingFee1;
        private Integer shippingFee2;
        private String shippingFee1Tip;
        private String shippingFee2Tip;
        private MaxBean max;
        private List<PlatformOrderGoodsVOListBean> platformOrderGoodsVOList;
        /**
         * The element type is UserAddress.DataBean, declared in UserAddress, so a change to that
         * class also changes how this list is read.
         */
        private List<UserAddress.DataBean> userAddressList;

        public boolean isGm() {
            return gm;
        }

        public boolean isCanUseNectar() {
            return canUseNectar;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getTotalGoodsPrice() {
            return totalGoodsPrice;
        }

        public int getActualPayPrice() {
            return actualPayPrice;
        }

        public int getRedEnvelopeDeduction() {
            return redEnvelopeDeduction;
        }

        public double getMaxShoppingCardYuan() {
            return maxShoppingCardYuan;
        }

        public Integer getShippingFee1() {
            return shippingFee1;
        }

        public Integer getShippingFee2() {
            return shippingFee2;
        }

        public String getShippingFee1Tip() {
            return shippingFee1Tip;
        }

        public String getShippingFee2Tip() {
            return shippingFee2Tip;
        }

        public MaxBean getMax() {
            return max;
        }

        public List<PlatformOrderGoodsVOListBean> getPlatformOrderGoodsVOList() {
            return platformOrderGoodsVOList;
        }

        public List<UserAddress.DataBean> getUserAddressList() {
            return userAddressList;
        }

        /**
         * Holds nectar and non-nectar figures, each as a count and a unit price; all four are ints
         * that default to 0 when absent.
         */
        public static class MaxBean {

            private int nectarDeductCount;
            private int nectarDeductUnitPrice;
            private int unNectarDeductCount;
            private int unNectarDeductUnitPrice;

            public int getNectarDeductCount() {
                return nectarDeductCount;
            }

            public int getNectarDeductUnitPrice() {
                return nectarDeductUnitPrice;
            }

            public int getUnNectarDeductCount() {
                return unNectarDeductCount;
            }

            public int getUnNectarDeductUnitPrice() {
                return unNectarDeductUnitPrice;
            }
        }

        /**
         * goodsName, thumbnailImgUrl, amount and price have setters, so a caller can edit a line
         * in place, for example to change its amount; goodsSkuName has no setter and keeps the
         * value it was read with. Editing a line does not update totalPrice or actualPayPrice,
         * which are plain stored ints.
         */
        public static class PlatformOrderGoodsVOListBean {

            private String goodsName;
            private String goodsSkuName;
            private String thumbnailImgUrl;
            private int amount;
            private int price;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public String getThumbnailImgUrl() {
                return thumbnailImgUrl;
            }

            public void setThumbnailImgUrl(String thumbnailImgUrl) {
                this.thumbnailImgUrl = thumbnailImgUrl;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
