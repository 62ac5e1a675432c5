/*
 * Wraps a list of GoodsDetail.DataBean items, so entries share the detail bean's shape; list may
 * be null.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class VipGoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsDetail.DataBean> list;

        public List<GoodsDetail.DataBean> getList() {
            return list;
        }
    }
}
