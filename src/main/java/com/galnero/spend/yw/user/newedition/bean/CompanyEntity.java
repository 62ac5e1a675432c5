package com.galnero.spend.yw.user.newedition.bean;

import com.galnero.spend.yw.user.net.entity.LiveCompanyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the billing companies (缴费单位) of a bill type in a city.
 */
public class CompanyEntity implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One company, with the fields of LiveCompanyEntity (organization, item, city and mode ids).
         */
        public static class ListBean extends LiveCompanyEntity {
        }
    }
}
