/*
 * Getter-only reply of code, msg, success and a DataBean with the order's id and orderNum, both
 * strings; nothing in the class assigns them, so data and either field may be null.
 */
package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of INSERT_AGENT_OIL_CARD_ORDER: the new fuel-card order (unpaid).
 */
public class InsertAgentOilCardOrderEntity {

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
        private String id;
        private String orderNum;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
