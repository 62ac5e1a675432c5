/*
 * Models a paged listing: an envelope of success flag, integer code and message wraps a DataBean,
 * which pairs a PageResultBean (total and page counts plus a list of ReleaseItemDataBean rows)
 * with a list of ListCountBean entries, each a long sort value and a dateLabel String. Every
 * member is a plain field with a getter and setter that store and return references unchanged, so
 * a list handed to a setter is shared, not copied. ReleaseItemDataBean alone is Serializable and
 * can be duplicated through its copy constructor.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class MonetaryReleaseBean {

    private boolean success;
    private int code;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the paged rows and the listCount entries side by side; nothing in this class links a
     * row to a ListCountBean, even though both carry a dateLabel.
     */
    public static class DataBean {

        private PageResultBean pageResult;
        private List<ListCountBean> listCount;

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public void setPageResult(PageResultBean pageResult) {
            this.pageResult = pageResult;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public void setListCount(List<ListCountBean> listCount) {
            this.listCount = listCount;
        }

        public static class PageResultBean {

            /**
             * total and pages are stored as given; no code here derives either from list, so they
             * can differ from list's size, for example total 40 and pages 4 beside a list of 10
             * rows.
             */
            private int total;
            private int pages;
            private List<ReleaseItemDataBean> list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<ReleaseItemDataBean> getList() {
                return list;
            }

            public void setList(List<ReleaseItemDataBean> list) {
                this.list = list;
            }

            /**
             * Serializable with no no-argument constructor; Java serialization does not need one
             * because its superclass is Object, and as a static nested class it brings in no
             * enclosing instance.
             */
            public static class ReleaseItemDataBean implements Serializable {
                private String remark;
                private String no;
                /**
                 * Every amount-like field is an int, so values above Integer.MAX_VALUE cannot be
                 * held, and the setters accept any int, including negatives, without checks.
                 */
                private int amount;
                private int money;
                private String dateTime;
                private String dateLabel;
                private int frostlessPeriod;
                private int frozenAmount;
                private int number;
                private int frostlessAmount;
                private int obtainingAmount;
                private int isCount;

                /**
                 * The only constructor, so every new row starts as a copy of another row; all
                 * twelve fields are copied one by one, and a field added later must be copied here
                 * too or the copy leaves it at its default.
                 */
                public ReleaseItemDataBean(ReleaseItemDataBean bean) {
                    // Passing null returns early and gives an empty row: Strings null and ints 0,
                    // e.g. getAmount() returns 0 and getNo() returns null.
                    if (null == bean) return;
                    frostlessPeriod = bean.frostlessPeriod;
                    // Strings are copied by reference; since String is immutable, later setter
                    // calls on either row do not affect the other.
                    no = bean.no;
                    obtainingAmount = bean.obtainingAmount;
                    frostlessAmount = bean.frostlessAmount;
                    frozenAmount = bean.frozenAmount;
                    amount = bean.amount;
                    isCount = bean.isCount;
                    number = bean.number;
                    money = bean.money;
                    dateTime = bean.dateTime;
                    dateLabel = bean.dateLabel;
                    remark = bean.remark;
                }

                public int getFrostlessPeriod() {
                    return frostlessPeriod;
                }

                public void setFrostlessPeriod(int frostlessPeriod) {
                    this.frostlessPeriod = frostlessPeriod;
                }

                public String getNo() {
                    return no;
                }

                public void setNo(String no) {
                    this.no = no;
                }

                public int getObtainingAmount() {
                    return obtainingAmount;
                }

                public void setObtainingAmount(int obtainingAmount) {
                    this.obtainingAmount = obtainingAmount;
                }

                public int getFrostlessAmount() {
                    return frostlessAmount;
                }

                public void setFrostlessAmount(int frostlessAmount) {
                    this.frostlessAmount = frostlessAmount;
                }


                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public int getIsCount() {
                    return isCount;
                }

                public void setIsCount(int isCount) {
                    this.isCount = isCount;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public String getDateTime() {
                    return dateTime;
                }

                public void setDateTime(String dateTime) {
                    this.dateTime = dateTime;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public void setDateLabel(String dateLabel) {
                    this.dateLabel = dateLabel;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }


                public int getFrozenAmount() {
                    return frozenAmount;
                }

                public void setFrozenAmount(int frozenAmount) {
                    this.frozenAmount = frozenAmount;
                }
            }
        }

        /**
         * Stores a dateLabel String and a long sort value; the listCount list holding these is set
         * as a whole and this class does not sort it.
         */
        public static class ListCountBean {

            private long sort;
            private String dateLabel;

            public String getDateLabel() {
                return dateLabel;
            }

            public void setDateLabel(String dateLabel) {
                this.dateLabel = dateLabel;
            }

            public long getSort() {
                return sort;
            }

            public void setSort(long sort) {
                this.sort = sort;
            }
        }
    }
}
