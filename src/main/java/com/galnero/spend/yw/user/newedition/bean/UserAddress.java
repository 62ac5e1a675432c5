/*
 * Wraps a status code, message and success flag around a list of address rows, each a DataBean
 * with recipient, phone, region parts and a default-address flag.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class UserAddress {

    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the row class is Serializable, so a single address can go through Java serialization
     * but the outer UserAddress object cannot.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String receiveUsername;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * An int, not a boolean, so callers compare it with a specific value rather than using it
         * as a flag directly.
         */
        private int defaultAddressFlag;

        public String getId() {
            return id;
        }

        public String getReceiveUsername() {
            return receiveUsername;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getDefaultAddressFlag() {
            return defaultAddressFlag;
        }
    }
}
