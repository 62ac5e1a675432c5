/*
 * Holds a reply made of a status code, a message and a payload that sums up reward records: a
 * total count, a point total and a list of records, each tying an integer reward value to a seller
 * order id and a scoure string. No constructor or setter exists, so every field keeps its Java
 * default (0 or null) unless filled reflectively, and data and the list need null checks.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class RecordList {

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

    /**
     * Its element type also implements Serializable, which Java serialization of the records in
     * the list requires.
     */
    public static class DataBean implements Serializable {

        private int total;
        private int totalPoint;
        private List<ListSellOrderRewardRecordBean> listSellOrderRewardRecord;

        public int getTotal() {
            return total;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        public List<ListSellOrderRewardRecordBean> getListSellOrderRewardRecord() {
            return listSellOrderRewardRecord;
        }

        public static class ListSellOrderRewardRecordBean implements Serializable {

            private String id;
            private String sellerOrderId;
            private String scoure;
            private int rewardValue;

            public String getId() {
                return id;
            }

            public String getSellerOrderId() {
                return sellerOrderId;
            }

            public String getScoure() {
                return scoure;
            }

            public int getRewardValue() {
                return rewardValue;
            }
        }
    }
}
