/*
 * Holds a List of MyVipEntity.VipOne by reference, so later changes to the caller's list show
 * through getOneList.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.MyVipEntity;

import java.util.List;

public class MyVipOneEvent {
    List<MyVipEntity.VipOne> oneList;

    public List<MyVipEntity.VipOne> getOneList() {
        return oneList;
    }

    public void setOneList(List<MyVipEntity.VipOne> oneList) {
        this.oneList = oneList;
    }
    public MyVipOneEvent(List<MyVipEntity.VipOne> oneList) {
        this.oneList = oneList;
    }
}
