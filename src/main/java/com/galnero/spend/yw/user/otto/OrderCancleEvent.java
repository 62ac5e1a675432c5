/*
 * Wraps one OrderEntity given to the constructor, with a getter and setter; it has the same shape
 * as the other Order events.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.OrderEntity;

public class OrderCancleEvent {

    OrderEntity entity;

    public OrderEntity getEntity() {
        return entity;
    }

    public void setEntity(OrderEntity entity) {
        this.entity = entity;
    }

    public OrderCancleEvent(OrderEntity entity) {
        this.entity = entity;
    }
}
