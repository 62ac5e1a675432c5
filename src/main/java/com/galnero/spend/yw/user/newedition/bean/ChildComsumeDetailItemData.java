/*
 * Two constructors build either a copy of a consumption record tagged with itemType, or an entry
 * with only itemType and groupName, whose inherited fields stay null and 0.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class ChildComsumeDetailItemData extends ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData {

    public int itemType;
    public String groupName;

    public ChildComsumeDetailItemData(int itemType, ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData item) {
        super(item);
        this.itemType = itemType;
    }

    public ChildComsumeDetailItemData(int itemType, String groupName) {
        super(null);
        this.itemType = itemType;
        this.groupName = groupName;
    }
}
