/*
 * Getter-only: a code beside a DataBean of the taken flag, an int type, a description and a double
 * amount; unset fields read false, 0 or null, so an absent flag looks like a package not yet
 * taken.
 */
package com.galnero.spend.yw.user.net.entity;

/**
 * The voucher red envelope offered for the user's city.
 */
public class GetVoucherPackageEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * True once the package has been taken.
         */
        private boolean finish;
        private int packageType;
        private String packageDesc;
        private double packageMoney;

        public boolean isFinish() {
            return finish;
        }

        public int getPackageType() {
            return packageType;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public double getPackageMoney() {
            return packageMoney;
        }
    }
}
