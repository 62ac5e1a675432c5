/*
 * Holds one ExpressCompanyEntity, set at construction and replaceable through setEntity; getEntity
 * returns the same reference that was passed in.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.ExpressCompanyEntity;

public class ChooseCompanyEvent {
    ExpressCompanyEntity entity;

    public ExpressCompanyEntity getEntity() {
        return entity;
    }

    public void setEntity(ExpressCompanyEntity entity) {
        this.entity = entity;
    }

    public ChooseCompanyEvent(ExpressCompanyEntity entity) {
        this.entity = entity;
    }
}
