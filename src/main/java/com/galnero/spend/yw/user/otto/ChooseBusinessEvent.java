/*
 * Wraps a single StoreEntity, passed to the constructor and available through getEntity and
 * setEntity without null checks.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.StoreEntity;

public class ChooseBusinessEvent {
    StoreEntity entity;

    public StoreEntity getEntity() {
        return entity;
    }

    public void setEntity(StoreEntity entity) {
        this.entity = entity;
    }

    public ChooseBusinessEvent(StoreEntity entity) {
        this.entity = entity;
    }
}
