/*
 * Holds a reply with code, msg and a data part listing packages. Every field except ischeck has
 * only a getter, so the rest are filled only by reflection or deserialization, or stay at their
 * defaults (0, null, false).
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The broadband packages (宽带充值) of an area.
 */
public class RechargeList implements Serializable {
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this bean; null when no list was filled.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One package; inPrice is its price in yuan as text. ischeck marks the chosen one.
         */
        public static class ListBean implements Serializable {
            private String itemId;
            private String itemName;
            private String inPrice;
            private boolean ischeck;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getInPrice() {
                return inPrice;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            /**
             * The only setter in the reply, so the chosen flag is the one value client code can
             * change on a row.
             */
            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
