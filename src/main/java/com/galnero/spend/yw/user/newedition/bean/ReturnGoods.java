/*
 * Wraps one payload. Its DataBean carries the application's quantity, texts, times, order number,
 * contact, refund amounts and status codes, and nests a PlatformOrderDetailBean for the ordered
 * goods. Every field is read through a getter only, and there is no constructor or setter. Any
 * value not supplied leaves ints at 0 and strings null, so a status or schedule of 0 falls outside
 * the documented codes and must be handled.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * One after-sale application (URL_USER_AFTER_SERVICE_GOODS_APPLY_DETAIL). Money in fen; status 1
 * pending, 2 in progress, 3 done, 4 refused, 5 refunding; schedule is the progress step (1 to 4);
 * requestType 1 return and refund, 3 refund only.
 */
public class ReturnGoods {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int amount;
        private String applyDesc;
        private String comment;
        private String createTime;
        private String goodsImg;
        private String operRequestTime;
        private String orderNumber;
        private String phone;
        private PlatformOrderDetailBean platformOrderDetail;
        private String receiveUsername;
        /**
         * refundMoney and refundNectar are separate ints with no check between them, so a view of
         * the whole refund has to read both.
         */
        private int refundMoney;
        private int refundNectar;
        private int requestType;
        private int schedule;
        private String spec;
        private int status;

        public int getAmount() {
            return amount;
        }

        public String getApplyDesc() {
            return applyDesc;
        }

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getOperRequestTime() {
            return operRequestTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPhone() {
            return phone;
        }

        public PlatformOrderDetailBean getPlatformOrderDetail() {
            return platformOrderDetail;
        }

        public String getReceiveUsername() {
            return receiveUsername;
        }

        public int getRefundMoney() {
            return refundMoney;
        }

        public int getRefundNectar() {
            return refundNectar;
        }

        public int getRequestType() {
            return requestType;
        }

        public int getSchedule() {
            return schedule;
        }

        public String getSpec() {
            return spec;
        }

        public int getStatus() {
            return status;
        }

        public static class PlatformOrderDetailBean {
            /**
             * This is separate from DataBean.amount; read the one that matches the level being
             * displayed.
             */
            private int amount;
            private String goodsName;
            /**
             * Unlike the int amounts, this is a double and can carry a fraction. Round it on
             * purpose before mixing it with int fields, because a cast such as (int) 12.99
             * truncates to 12.
             */
            private double shoppingCardPriceYuan;
            private int unitPrice;

            public int getAmount() {
                return amount;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getShoppingCardPriceYuan() {
                return shoppingCardPriceYuan;
            }

            public int getUnitPrice() {
                return unitPrice;
            }
        }
    }
}
