/*
 * Tags a split-order balance detail item with a row type so that one list can mix two kinds of
 * row: ITEM rows built from an existing item through the parent constructor, and SECTION header
 * rows carrying only groupName.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class ChildPayTheBillBean extends PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;

    //SECTION样式的数据
    public String groupName;

    @Override
    public String toString() {
        // Prints only groupName and type, not the inherited item fields.
        return "Item{" +
                "groupName='" + groupName + '\'' +
                ", type=" + type +
                '}';
    }

    public ChildPayTheBillBean(int type, PayTheBillBean.DataBean.ListSplitOrderBalanceDetailBean.ListBean item) {
        super(item);
        this.type = type;
    }

    public ChildPayTheBillBean(int type, String groupName) {
        super(null);
        this.type = type;
        this.groupName = groupName;
    }

}
