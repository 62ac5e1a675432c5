/*
 * Two constructors build either a copy of a release record tagged with itemType, or an entry that
 * passes null to the parent and sets only itemType and groupName.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class ChildReleaseDetailItemData extends MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean {

    public int itemType;
    public String groupName;

    public ChildReleaseDetailItemData(int itemType, MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean item) {
        super(item);
        this.itemType = itemType;
    }

    public ChildReleaseDetailItemData(int itemType, String groupName) {
        super(null);
        this.itemType = itemType;
        this.groupName = groupName;
    }
}
