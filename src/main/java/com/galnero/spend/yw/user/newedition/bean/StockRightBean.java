package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of GET_STOCK_RIGHT: whether the exchange of flower seeds for share options is open, the
 * caller's seeds (hundredths), name and ID number on record, how many shares the caller has
 * exchanged (count), the least and most shares of one exchange and its step, and the seeds one
 * share costs (apartNum, hundredths).
 */
public class StockRightBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean onOff;
        private int count;
        private int flower;
        private String name;
        private String idCard;
        private int minNum;
        private int maxNum;
        private int addNum;
        private int apartNum;

        public boolean getOnOff() {
            return onOff;
        }

        public int getCount() {
            return count;
        }

        public int getFlower() {
            return flower;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getMinNum() {
            return minNum;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getAddNum() {
            return addNum;
        }

        public int getApartNum() {
            return apartNum;
        }
    }
}
