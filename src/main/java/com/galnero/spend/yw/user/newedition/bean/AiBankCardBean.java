/*
 * Holds a bank card recognition reply as one nested DataBean. Callers read the card number, card
 * type and bank name through getData(), which stays null until setData or the parser fills it.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of AI_BANK_CARD: what recognition read from a bank card photo.
 */
public class AiBankCardBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Three plain string slots, each null until set; the bean does no checking of card number
     * format or length.
     */
    public static class DataBean {
        private String bank_CARD_ID;
        private String bank_CARD_TYPE;
        private String bank_NAME;

        public String getBank_CARD_ID() {
            return bank_CARD_ID;
        }

        public void setBank_CARD_ID(String bank_CARD_ID) {
            this.bank_CARD_ID = bank_CARD_ID;
        }

        public String getBank_CARD_TYPE() {
            return bank_CARD_TYPE;
        }

        public void setBank_CARD_TYPE(String bank_CARD_TYPE) {
            this.bank_CARD_TYPE = bank_CARD_TYPE;
        }

        public String getBank_NAME() {
            return bank_NAME;
        }

        public void setBank_NAME(String bank_NAME) {
            this.bank_NAME = bank_NAME;
        }
    }
}
