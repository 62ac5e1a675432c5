/*
 * Holds a List of MyVipEntity.VipOne by reference, the same element type as MyVipOneEvent, and
 * getList returns that very list.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.MyVipEntity;

import java.util.List;

public class MyVipTwoEvent {
    List<MyVipEntity.VipOne> list;

    public List<MyVipEntity.VipOne> getList() {
        return list;
    }

    public void setList(List<MyVipEntity.VipOne> list) {
        this.list = list;
    }

    public MyVipTwoEvent(List<MyVipEntity.VipOne> list) {
        this.list = list;
    }
}
