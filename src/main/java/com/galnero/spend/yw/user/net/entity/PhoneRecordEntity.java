package com.galnero.spend.yw.user.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of recharge records (话费/宽带充值记录) as the record list call returns it.
 */
public class PhoneRecordEntity implements Serializable {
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

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * The title of the record, such as the recharged number and product.
             */
            private String comment;
            private String createTime;
            /**
             * Price in cents.
             */
            private int originalPrice;

            public String getComment() {
                return comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
