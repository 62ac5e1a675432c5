/*
 * Wraps a discount-record list item with a row type so that one list can mix two kinds of row:
 * ITEM rows built from an existing item through the parent constructor, and SECTION header rows
 * carrying only groupName.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class ChildNewDiscountRecord extends NewDiscountRecord.DataBean.PageResult.ListBean {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;

    //SECTION样式的数据
    public String groupName;

    @Override
    public String toString() {
        return "Item{" +
                "groupName='" + groupName + '\'' +
                ", type=" + type +
                '}';
    }

    public ChildNewDiscountRecord(int type, NewDiscountRecord.DataBean.PageResult.ListBean item) {
        super(item);
        this.type = type;
    }

    public ChildNewDiscountRecord(int type, String groupName) {
        // Header rows pass null to the parent constructor.
        super(null);
        this.type = type;
        this.groupName = groupName;
    }

}
