package com.galnero.spend.yw.user.newedition.bean;

/**
 * A shipment's tracking record (URL_GET_SHIPPING_INFO_VO). Its result has the shape of an order
 * detail's shipping result, and LogisticsActivity shows both with one list.
 */
public class LogisticsEntity {

    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderDetail.DataBean.ShippingInfoVOBean.ResultBean result;

        public OrderDetail.DataBean.ShippingInfoVOBean.ResultBean getResult() {
            return result;
        }
    }
}
