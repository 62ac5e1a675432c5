/*
 * Wraps a reply code and one page of consumption records under data.pageResult.list. The record
 * type ComsumeDetailItemData is Serializable and has a copy constructor, which
 * ChildComsumeDetailItemData calls to tag each record for a grouped list.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class ComsumeDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageResultBean pageResult;

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public static class PageResultBean {

            private List<ComsumeDetailItemData> list;

            public List<ComsumeDetailItemData> getList() {
                return list;
            }

            /**
             * Only the record, not the wrappers around it, implements Serializable, so single
             * records can be passed on through Java serialization.
             */
            public static class ComsumeDetailItemData implements Serializable {

                private String orderId;
                private String remark;
                private String consumptionTime;
                private String dateLabel;
                /**
                 * amount and type are primitive ints, both 0 when absent; the meaning of type's
                 * values is not defined here.
                 */
                private int amount;
                private int type;

                public String getOrderId() {
                    return orderId;
                }

                public String getRemark() {
                    return remark;
                }

                public String getConsumptionTime() {
                    return consumptionTime;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public int getAmount() {
                    return amount;
                }

                public int getType() {
                    return type;
                }

                /**
                 * Copies all six fields from bean; on null it returns at once, leaving strings
                 * null and both ints 0, which is the state ChildComsumeDetailItemData gets when it
                 * passes null.
                 */
                public ComsumeDetailItemData(ComsumeDetailItemData bean) {
                    if (null == bean) return;
                    orderId = bean.orderId;
                    remark = bean.remark;
                    consumptionTime = bean.consumptionTime;
                    dateLabel = bean.dateLabel;
                    amount = bean.amount;
                    type = bean.type;
                }
            }
        }
    }
}
