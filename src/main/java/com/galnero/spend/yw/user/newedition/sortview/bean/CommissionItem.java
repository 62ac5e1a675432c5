/*
 * Wraps one CommissionBean list entry, or a header holding only a group name, as a row for a
 * sectioned list. type holds ITEM (0) or SECTION (1). The entry constructor passes the entry to
 * the parent constructor, and the header constructor passes null.
 */
package com.galnero.spend.yw.user.newedition.sortview.bean;

import com.galnero.spend.yw.user.newedition.bean.CommissionBean;

public class CommissionItem extends CommissionBean.DataBean.PageResultBean.ListBean {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;
    public String groupName;

    @Override
    public String toString() {
        return "Item{" +
                "groupName='" + groupName + '\'' +
                ", type=" + type +
                '}';
    }

    public CommissionItem(int type, CommissionBean.DataBean.PageResultBean.ListBean listBean) {
        super(listBean);
        this.type = type;
    }

    public CommissionItem(int type, String groupName) {
        super(null);
        this.type = type;
        this.groupName = groupName;
    }
}
