package com.galnero.spend.yw.user.newedition.bean;

/**
 * The share-option (股权) exchange offer (GET_STOCK_RIGHT): the user's flower seeds (fen), the
 * share counts allowed (minNum, then steps of addNum up to maxNum), the seeds one share costs
 * (apartNum, fen), the shares the user already has (count), the name and ID card on record, and
 * whether the exchange is open (onOff).
 */
public class StockRightBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int addNum;
        private int apartNum;
        private int count;
        private int flower;
        private String idCard;
        private int maxNum;
        private int minNum;
        private String name;
        private boolean onOff;

        public int getAddNum() {
            return addNum;
        }

        public int getApartNum() {
            return apartNum;
        }

        public int getCount() {
            return count;
        }

        public int getFlower() {
            return flower;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getMinNum() {
            return minNum;
        }

        public String getName() {
            return name;
        }

        public boolean getOnOff() {
            return onOff;
        }
    }
}
