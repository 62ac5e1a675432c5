/*
 * Carries a code, a message and a data part of two ints, all through getters only.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class IndexRed {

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

        private int whetherRed;
        private int type;

        /**
         * Despite the is prefix, this returns the stored int, not a boolean, so a caller gets a
         * number such as 0 or 1 rather than true or false.
         */
        public int isWhetherRed() {
            return whetherRed;
        }

        public int getType() {
            return type;
        }
    }
}
