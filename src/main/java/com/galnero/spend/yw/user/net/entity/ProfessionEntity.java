/*
 * Parsed occupation list: success flags the reply, and each DataBean in data pairs an occupation
 * code with the name shown for it, in the order the reply gives them.
 */
package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * Reply of URL_LIST_CUSTOMER_OCCUPATION: the occupations a card holder can pick.
 */
public class ProfessionEntity {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String customerOccupationCode;
        private String customerOccupationName;

        public String getCustomerOccupationCode() {
            return customerOccupationCode;
        }

        public String getCustomerOccupationName() {
            return customerOccupationName;
        }
    }
}
