/*
 * Exposes a list of phone, roles and photo-address entries through getters only; nothing in the
 * class assigns a field, so callers must allow for a null list and null values in each entry.
 */
package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * Reply of GET_ACTIVE_LIST_DEVICE_PHONE: the accounts that have logged in on this device.
 */
public class AccountSwitchoverEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private String roles;
        private String photoImgUrl;

        public String getPhone() {
            return phone;
        }

        public String getRoles() {
            return roles;
        }

        public String getPhotoImgUrl() {
            return photoImgUrl;
        }
    }
}
