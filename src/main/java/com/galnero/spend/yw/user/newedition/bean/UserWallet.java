/*
 * All of DataBean's fields have public setters, so a wallet can be filled from data or edited
 * locally, and setData swaps the whole DataBean at once. The fields mix int money amounts, int
 * counters, one double amount and String account details.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of URL_USER_WALLET. Amounts are in fen (cents), as FloatUtils.priceNums expects;
 * shoppingCardAmountYuan is already in yuan.
 */
public class UserWallet {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int of fen tops out at 2,147,483,647, which is 21,474,836.47 yuan; casting a larger
         * long into it wraps to a negative value.
         */
        private int balance;
        private int yesAvailableBalance;
        private int yesUnavailableBalance;
        /**
         * commission and fund are stored like balance; this class neither sums them nor keeps
         * balance equal to any total.
         */
        private int commission;
        private int fund;
        /**
         * Counters with no unit stated here, kept apart from the money amounts around them.
         */
        private int currentFlower;
        private int currentNectar;
        /**
         * To combine this with the fen fields, convert one side first: a balance of 1234 fen plus
         * 5.5 yuan is 12.34 + 5.5 = 17.84 yuan, or 1234 + 550 = 1784 fen.
         */
        private double shoppingCardAmountYuan;
        private String roles;
        /**
         * unionid and the two alipay fields are plain Strings that may be null; check before
         * showing or comparing them.
         */
        private String unionid;
        private String alipayAccount;
        private String alipayNickName;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getYesAvailableBalance() {
            return yesAvailableBalance;
        }

        public void setYesAvailableBalance(int yesAvailableBalance) {
            this.yesAvailableBalance = yesAvailableBalance;
        }

        public int getYesUnavailableBalance() {
            return yesUnavailableBalance;
        }

        public void setYesUnavailableBalance(int yesUnavailableBalance) {
            this.yesUnavailableBalance = yesUnavailableBalance;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getFund() {
            return fund;
        }

        public void setFund(int fund) {
            this.fund = fund;
        }

        public int getCurrentFlower() {
            return currentFlower;
        }

        public void setCurrentFlower(int currentFlower) {
            this.currentFlower = currentFlower;
        }

        public int getCurrentNectar() {
            return currentNectar;
        }

        public void setCurrentNectar(int currentNectar) {
            this.currentNectar = currentNectar;
        }

        public double getShoppingCardAmountYuan() {
            return shoppingCardAmountYuan;
        }

        public void setShoppingCardAmountYuan(double shoppingCardAmountYuan) {
            this.shoppingCardAmountYuan = shoppingCardAmountYuan;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayNickName() {
            return alipayNickName;
        }

        public void setAlipayNickName(String alipayNickName) {
            this.alipayNickName = alipayNickName;
        }
    }
}
