/*
 * Carries a business licence recognition reply as a message plus one nested DataBean of licence
 * fields. Callers should check getData() for null before reading any field, since an empty data
 * object means nothing was read and msg then holds the reason. Every member is a plain getter and
 * setter pair with no conversion or validation, so values arrive exactly as the reply text gave
 * them and any parsing, splitting or comparing is left to the caller.
 */
package com.galnero.spend.yw.user.newedition.bean;

/**
 * Reply of AI_BUSINESS_LICENSE: what recognition read from a business licence photo.
 * Data is null when nothing was recognised; msg then says why.
 */
public class AiBusinessLicenseBean {
    /**
     * The reason text to show when data is null; the bean never fills or changes it itself.
     */
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All nine licence fields are strings, including the validity dates, so any date parsing or
     * comparison has to happen in the caller.
     */
    public static class DataBean {
        private String enterprise_ID;
        private String enterprise_NAME_CH;
        private String enterprise_TAXPAYER_REGISTER_ID;
        private String enterprise_REGISTER_ADDRESS;
        /**
         * The registered address also comes split into province, city and district parts; nothing
         * here checks that these parts agree with the full text in enterprise_REGISTER_ADDRESS.
         */
        private String enterprise_REGISTER_ADDRESS_PROVINCE;
        private String enterprise_REGISTER_ADDRESS_CITY;
        private String enterprise_REGISTER_ADDRESS_DISTRICT;
        /**
         * Validity start and end stay as raw text; nothing checks that start comes before end or
         * that either is present.
         */
        private String enterprise_VALID_DATE_START;
        private String enterprise_VALID_DATE_END;

        public String getEnterprise_ID() {
            return enterprise_ID;
        }

        public void setEnterprise_ID(String enterprise_ID) {
            this.enterprise_ID = enterprise_ID;
        }

        public String getEnterprise_NAME_CH() {
            return enterprise_NAME_CH;
        }

        public void setEnterprise_NAME_CH(String enterprise_NAME_CH) {
            this.enterprise_NAME_CH = enterprise_NAME_CH;
        }

        public String getEnterprise_TAXPAYER_REGISTER_ID() {
            return enterprise_TAXPAYER_REGISTER_ID;
        }

        public void setEnterprise_TAXPAYER_REGISTER_ID(String enterprise_TAXPAYER_REGISTER_ID) {
            this.enterprise_TAXPAYER_REGISTER_ID = enterprise_TAXPAYER_REGISTER_ID;
        }

        public String getEnterprise_REGISTER_ADDRESS() {
            return enterprise_REGISTER_ADDRESS;
        }

        public void setEnterprise_REGISTER_ADDRESS(String enterprise_REGISTER_ADDRESS) {
            this.enterprise_REGISTER_ADDRESS = enterprise_REGISTER_ADDRESS;
        }

        public String getEnterprise_REGISTER_ADDRESS_PROVINCE() {
            return enterprise_REGISTER_ADDRESS_PROVINCE;
        }

        public void setEnterprise_REGISTER_ADDRESS_PROVINCE(String enterprise_REGISTER_ADDRESS_PROVINCE) {
            this.enterprise_REGISTER_ADDRESS_PROVINCE = enterprise_REGISTER_ADDRESS_PROVINCE;
        }

        public String getEnterprise_REGISTER_ADDRESS_CITY() {
            return enterprise_REGISTER_ADDRESS_CITY;
        }

        public void setEnterprise_REGISTER_ADDRESS_CITY(String enterprise_REGISTER_ADDRESS_CITY) {
            this.enterprise_REGISTER_ADDRESS_CITY = enterprise_REGISTER_ADDRESS_CITY;
        }

        public String getEnterprise_REGISTER_ADDRESS_DISTRICT() {
            return enterprise_REGISTER_ADDRESS_DISTRICT;
        }

        public void setEnterprise_REGISTER_ADDRESS_DISTRICT(String enterprise_REGISTER_ADDRESS_DISTRICT) {
            this.enterprise_REGISTER_ADDRESS_DISTRICT = enterprise_REGISTER_ADDRESS_DISTRICT;
        }

        public String getEnterprise_VALID_DATE_START() {
            return enterprise_VALID_DATE_START;
        }

        public void setEnterprise_VALID_DATE_START(String enterprise_VALID_DATE_START) {
            this.enterprise_VALID_DATE_START = enterprise_VALID_DATE_START;
        }

        public String getEnterprise_VALID_DATE_END() {
            return enterprise_VALID_DATE_END;
        }

        public void setEnterprise_VALID_DATE_END(String enterprise_VALID_DATE_END) {
            this.enterprise_VALID_DATE_END = enterprise_VALID_DATE_END;
        }
    }
}
