/*
 * Row model used by WithdrawalRecordAdapter: either a record row built from one DiscountRecord
 * list entry, or a section header carrying only the date label in groupName. The adapter reads
 * type to pick the layout and to pin headers.
 */
package com.galnero.spend.yw.user.newedition.sortview.bean;

import com.galnero.spend.yw.user.newedition.bean.DiscountRecord;

public class RecordItem extends DiscountRecord.DataBean.PageResult.ListBean {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;
    public String groupName;

    @Override
    public String toString() {
        return "Item{" + "groupName='" + groupName + '\'' + ", type=" + type + '}';
    }

    public RecordItem(int type, DiscountRecord.DataBean.PageResult.ListBean listBean) {
        super(listBean);
        this.type = type;
    }

    public RecordItem(int type, String groupName) {
        super(null);
        this.type = type;
        this.groupName = groupName;
    }
}
