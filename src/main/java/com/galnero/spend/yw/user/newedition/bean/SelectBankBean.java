/*
 * Wraps a bare list of BankBean rows, each an int id and a full name, with a setter for every
 * field. The setters store what they get, so setData(null) makes getData return null, and the list
 * passed in is not copied.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

/**
 * Reply of LIST_BANK_NAME: banks, or the branches of one bank.
 */
public class SelectBankBean {
    private List<BankBean> data;

    public List<BankBean> getData() {
        return data;
    }

    public void setData(List<BankBean> data) {
        this.data = data;
    }

    public static class BankBean {
        private int id;
        private String bankFullName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankFullName() {
            return bankFullName;
        }

        public void setBankFullName(String bankFullName) {
            this.bankFullName = bankFullName;
        }
    }
}
