/*
 * Holds a List of MyVipEntity.VipOther by reference; getList returns the list that was passed in,
 * so changes made elsewhere are visible.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.MyVipEntity;

import java.util.List;

public class MyVipThreeEvent {
    List<MyVipEntity.VipOther> list;

    public List<MyVipEntity.VipOther> getList() {
        return list;
    }

    public void setList(List<MyVipEntity.VipOther> list) {
        this.list = list;
    }

    public MyVipThreeEvent(List<MyVipEntity.VipOther> list) {
        this.list = list;
    }
}
