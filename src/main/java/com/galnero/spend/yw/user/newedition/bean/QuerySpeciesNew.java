/*
 * Maps a paged record reply shaped like QueryNectar's, but held under
 * data.listPointDetailPageInfo: a page count plus one page of rows, each with a date label,
 * source, time, record value and old value. The row classes of the two replies are distinct types,
 * so a row of one cannot be passed where the other is expected.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.util.List;

public class QuerySpeciesNew {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ListPointDetailPageInfoBean listPointDetailPageInfo;

        public ListPointDetailPageInfoBean getListPointDetailPageInfo() {
            return listPointDetailPageInfo;
        }

        public static class ListPointDetailPageInfoBean {

            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * These fields are public and also have getters, so callers can change a row
                 * without any setter, and a later getter call returns the changed value.
                 */
                public String dateLabel;
                public String source;
                public String createTime;
                public int recordValue;
                public int oldValue;

                /**
                 * Arguments are dateLabel, source, createTime, recordValue, oldValue. Passing two
                 * Strings or the two ints in the wrong order still compiles and quietly stores
                 * them in the wrong fields.
                 */
                public ListBean(String dateLabel, String source, String createTime, int recordValue, int oldValue) {
                    this.dateLabel = dateLabel;
                    this.source = source;
                    this.createTime = createTime;
                    this.recordValue = recordValue;
                    this.oldValue = oldValue;
                }

                /**
                 * Copies the five fields one by one. A null bean returns early and leaves every
                 * String null and both ints 0, so the copy never throws.
                 */
                public ListBean(ListBean bean) {
                    if (null == bean) return;
                    dateLabel = bean.dateLabel;
                    source = bean.source;
                    createTime = bean.createTime;
                    recordValue = bean.recordValue;
                    oldValue = bean.oldValue;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public String getSource() {
                    return source;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getRecordValue() {
                    return recordValue;
                }

                public int getOldValue() {
                    return oldValue;
                }
            }
        }
    }
}
