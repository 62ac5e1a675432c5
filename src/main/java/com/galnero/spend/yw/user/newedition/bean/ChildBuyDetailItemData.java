/*
 * Two constructors build either a copy of a buy record tagged with itemType, or an entry that
 * passes null to the parent and sets only itemType and groupName.
 */
package com.galnero.spend.yw.user.newedition.bean;

public class ChildBuyDetailItemData extends MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean {

    public int itemType;
    public String groupName;

    public ChildBuyDetailItemData(int itemType, MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean item) {
        super(item);
        this.itemType = itemType;
    }

    public ChildBuyDetailItemData(int itemType, String groupName) {
        super(null);
        this.itemType = itemType;
        this.groupName = groupName;
    }
}
