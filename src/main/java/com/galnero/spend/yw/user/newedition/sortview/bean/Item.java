/*
 * Row for a sectioned list built on a QuerySpeciesNew list entry. The entry constructor hands the
 * entry to the parent constructor, while the header constructor passes null and stores a group
 * name. Unlike its sibling row classes, it defines no ITEM or SECTION constants, so type is a bare
 * int.
 */
package com.galnero.spend.yw.user.newedition.sortview.bean;

import com.galnero.spend.yw.user.newedition.bean.QuerySpeciesNew;

public class Item extends QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean {

    public int type;
    public String groupName;

    @Override
    public String toString() {
        return "Item{" +
                "groupName='" + groupName + '\'' +
                ", type=" + type +
                '}';
    }

    public Item(int type, QuerySpeciesNew.DataBean.ListPointDetailPageInfoBean.ListBean listBean) {
        super(listBean);
        this.type = type;
    }

    public Item(int type, String groupName) {
        super(null);
        this.type = type;
        this.groupName = groupName;
    }
}
