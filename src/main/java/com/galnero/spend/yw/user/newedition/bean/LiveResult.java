/*
 * Wraps a code, a message and a data part holding a list of bills. All three levels implement
 * Serializable, so the whole result can be written by Java serialization. None of them declares a
 * serialVersionUID, so changing a field breaks copies written before the change.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bill found for an account number at a water, electricity or gas company.
 */
public class LiveResult implements Serializable {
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
        /**
         * A list, so a single lookup can hold several bills or none, and an empty list has to be
         * handled separately from a missing one.
         */
        private List<WaterCoalBillBean> waterCoalBill;

        public List<WaterCoalBillBean> getWaterCoalBill() {
            return waterCoalBill;
        }

        /**
         * One bill; amounts are yuan as text.
         */
        public static class WaterCoalBillBean implements Serializable {
            private String customerName;
            private String accountNo;
            private String customerAddress;
            /**
             * payAmount and penalty are Strings, so they must be parsed before any arithmetic, for
             * example new BigDecimal("12.50"). That parse throws NumberFormatException on empty or
             * non-numeric text.
             */
            private String payAmount;
            private String penalty;

            public String getCustomerName() {
                return customerName;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPenalty() {
                return penalty;
            }
        }
    }
}
