/*
 * Getter-only reply: code and success beside a DataBean of an id, two int codes and a card number
 * string; nothing in the class assigns them, so data can be null and an unset oilType reads 0, its
 * no-card value.
 */
package com.galnero.spend.yw.user.net.entity;

/**
 * Reply of GET_AGENT_OIL_CARD: the user's fuel card (oilType 0 = none, 1 = has one, 2 = on its way;
 * cardType 1 = PetroChina, 2 = Sinopec).
 */
public class GetAgentOilCardEntity {

    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int oilType;
        private int cardType;
        private String cardNumber;

        public String getId() {
            return id;
        }

        public int getOilType() {
            return oilType;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
