/*
 * Holds a List of ProductEntity.ProductTwo by reference, set in the constructor and replaceable
 * through setList; getList hands back the same list object.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.ProductEntity;

import java.util.List;

public class ProducDetailAllPictureEvent {
    List<ProductEntity.ProductTwo> list;

    public List<ProductEntity.ProductTwo> getList() {
        return list;
    }

    public void setList(List<ProductEntity.ProductTwo> list) {
        this.list = list;
    }

    public ProducDetailAllPictureEvent(List<ProductEntity.ProductTwo> list) {
        this.list = list;
    }
}
