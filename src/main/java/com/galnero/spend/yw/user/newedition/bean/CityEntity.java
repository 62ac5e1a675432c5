/*
 * One page of trading areas plus a flag marking the final page, with the usual code and msg. The
 * outer types have getters only, while each ListBean entry is fully editable.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class CityEntity {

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

    public static class DataBean {

        private boolean isLastPage;
        private List<ListBean> list;

        /**
         * Returns false when the flag was absent, the primitive default.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * tradingAreaId is a primitive int and reads 0 when absent.
             */
            private int tradingAreaId;
            private String areaName;
            private String parentName;
            /**
             * firstLetter is a free string; nothing checks that it is one character or upper case.
             */
            private String firstLetter;

            public int getTradingAreaId() {
                return tradingAreaId;
            }

            /**
             * Unlike the outer types, ListBean has setters for all four fields, so entries can be
             * built or edited by hand.
             */
            public void setTradingAreaId(int tradingAreaId) {
                this.tradingAreaId = tradingAreaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            public void setFirstLetter(String firstLetter) {
                this.firstLetter = firstLetter;
            }
        }
    }
}
