package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_USER_AFTER_SERVICE_GOODS_APPLY_DETAIL: one after-sale request with its order line.
 */
public class ReturnGoods {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String comment;
        private String operRequestTime;
        private String applyDesc;
        private String createTime;
        private int status;
        private int schedule;
        private int requestType;
        private int amount;
        private String goodsImg;
        private String spec;
        private int refundMoney;
        private int refundNectar;
        private String orderNumber;
        private String receiveUsername;
        private String phone;
        private PlatformOrderDetailBean platformOrderDetail;

        public String getComment() {
            return comment;
        }

        public String getOperRequestTime() {
            return operRequestTime;
        }

        public String getApplyDesc() {
            return applyDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getSchedule() {
            return schedule;
        }

        public int getRequestType() {
            return requestType;
        }

        public int getAmount() {
            return amount;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getSpec() {
            return spec;
        }

        public int getRefundMoney() {
            return refundMoney;
        }

        public int getRefundNectar() {
            return refundNectar;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getReceiveUsername() {
            return receiveUsername;
        }

        public String getPhone() {
            return phone;
        }

        public PlatformOrderDetailBean getPlatformOrderDetail() {
            return platformOrderDetail;
        }

        public static class PlatformOrderDetailBean {

            private String goodsName;
            private int amount;
            private int unitPrice;
            private double shoppingCardPriceYuan;

            public String getGoodsName() {
                return goodsName;
            }

            public int getAmount() {
                return amount;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public double getShoppingCardPriceYuan() {
                return shoppingCardPriceYuan;
            }
        }
    }
}
