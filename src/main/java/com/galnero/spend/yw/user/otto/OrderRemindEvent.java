/*
 * Wraps one OrderEntity given to the constructor, with getEntity and setEntity; its members are
 * indented one level deeper but are ordinary members.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.OrderEntity;

public class OrderRemindEvent {

        OrderEntity entity;

        public OrderEntity getEntity() {
            return entity;
        }

        public void setEntity(OrderEntity entity) {
            this.entity = entity;
        }

        public OrderRemindEvent(OrderEntity entity) {
            this.entity = entity;
        }
    }
