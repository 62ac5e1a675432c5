/*
 * Row for a sectioned list built on a QueryNectar list entry: type is ITEM (0) for an entry row or
 * SECTION (1) for a header. A header passes null to the parent constructor and keeps its label in
 * groupName.
 */
package com.galnero.spend.yw.user.newedition.sortview.bean;

import com.galnero.spend.yw.user.newedition.bean.QueryNectar;

public class NectarItem extends QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;
    public String groupName;

    /**
     * Prints the label "Item" rather than this class name, and shows only groupName and type.
     */
    @Override
    public String toString() {
        return "Item{" +
                "groupName='" + groupName + '\'' +
                ", type=" + type +
                '}';
    }

    public NectarItem(int type, QueryNectar.DataBean.ListNectarDetailPageInfoBean.ListBean listBean) {
        super(listBean);
        this.type = type;
    }

    public NectarItem(int type, String groupName) {
        super(null);
        this.type = type;
        this.groupName = groupName;
    }
}
