/*
 * Carries a commission summary in three parts: an overall total, per-date counts in listCount, and
 * one page of commission records in pageResult. Only getters exist apart from ListBean's copy
 * constructor, so every value comes from the parsed reply or from another record.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class CommissionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalAmount is an int with no unit stated here; it reads 0 when absent.
         */
        private int totalAmount;
        /**
         * Each ListCountBean pairs a dateLabel with a totalCount; ListBean records carry a
         * dateLabel too, so counts and records can be matched on that text.
         */
        private List<ListCountBean> listCount;
        private PageResultBean pageResult;

        public int getTotalAmount() {
            return totalAmount;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public static class ListCountBean {

            private String dateLabel;
            private int totalCount;

            public String getDateLabel() {
                return dateLabel;
            }

            public int getTotalCount() {
                return totalCount;
            }
        }

        public static class PageResultBean {

            /**
             * pages reads 0 when absent, so a page counter compared against it must handle 0 as
             * well as a real total.
             */
            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String dateLabel;
                private String commissionSource;
                private String changeTime;
                private int commission;
                /**
                 * witchdrawalStatus is kept with that spelling, and its getter matches it; the
                 * status is free text with no fixed set here.
                 */
                private String witchdrawalStatus;

                /**
                 * Copies all five fields from another record; a null argument returns early and
                 * leaves the strings null and commission 0.
                 */
                public ListBean(ListBean bean) {
                    if (null == bean) return;
                    dateLabel = bean.dateLabel;
                    commissionSource = bean.commissionSource;
                    changeTime = bean.changeTime;
                    commission = bean.commission;
                    witchdrawalStatus = bean.witchdrawalStatus;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public String getCommissionSource() {
                    return commissionSource;
                }

                public String getChangeTime() {
                    return changeTime;
                }

                public int getCommission() {
                    return commission;
                }

                public String getWitchdrawalStatus() {
                    return witchdrawalStatus;
                }
            }
        }
    }
}
