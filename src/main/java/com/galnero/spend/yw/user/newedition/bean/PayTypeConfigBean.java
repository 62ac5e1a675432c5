/*
 * Maps the list of payment types: each DataBean names a channel with its image, a code and two int
 * nectar settings, and carries a select flag that the caller sets.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class PayTypeConfigBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String payName;
        private String payImg;
        private String payChannelCode;
        private int nectarDeductionRatio;
        private int nectarThreshold;
        /**
         * select is the only writable field and starts false, so a fresh list has nothing chosen
         * until setSelect is called. Nothing here keeps just one item selected; a caller that
         * wants a single choice must clear the other items itself.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayImg() {
            return payImg;
        }

        public String getPayChannelCode() {
            return payChannelCode;
        }

        public int getNectarDeductionRatio() {
            return nectarDeductionRatio;
        }

        public int getNectarThreshold() {
            return nectarThreshold;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
