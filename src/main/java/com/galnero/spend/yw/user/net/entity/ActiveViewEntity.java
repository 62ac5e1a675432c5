/*
 * Four levels of getter-only holders mirror the reply: outer code and success, a DataBean with the
 * user's figures, its PageResultBean with total and one list, and ActiveBean rows. Nothing in the
 * class assigns a field, so any level can read null.
 */
package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * Active-value records of one kind (1 registrations, 2 weekly spending), paged, with the user's
 * current and next active value and today's gain.
 */
public class ActiveViewEntity {

    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The current and next active values are floats while changeActiveValue is an int, so only
         * the change is held in whole units.
         */
        private float currentActiveValue;
        private float nextActiveValue;
        /**
         * Its getter is isIsFull because the field's own name already begins with is.
         */
        private boolean isFull;
        private String currentDate;
        private int changeActiveValue;
        private PageResultBean pageResult;

        public float getCurrentActiveValue() {
            return currentActiveValue;
        }

        public float getNextActiveValue() {
            return nextActiveValue;
        }

        public boolean isIsFull() {
            return isFull;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public int getChangeActiveValue() {
            return changeActiveValue;
        }

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public static class PageResultBean {

            /**
             * total comes apart from list, so it need not equal the list's size.
             */
            private int total;
            private List<ActiveBean> list;

            public int getTotal() {
                return total;
            }

            public List<ActiveBean> getList() {
                return list;
            }

            public static class ActiveBean {

                private String photoImgUrl;
                private String nickName;
                private String createTime;
                private int weeklyConsumptionAmount;
                private int changeActiveValue;

                public String getPhotoImgUrl() {
                    return photoImgUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getWeeklyConsumptionAmount() {
                    return weeklyConsumptionAmount;
                }

                public int getChangeActiveValue() {
                    return changeActiveValue;
                }
            }
        }
    }
}
