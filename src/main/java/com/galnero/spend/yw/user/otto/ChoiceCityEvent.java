/*
 * Holds one CityEntity.DataBean.ListBean named bean, set at construction and replaceable by
 * setBean; the same type as in BroadChoiceCityEvent and CityEvent.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.newedition.bean.CityEntity;

public class ChoiceCityEvent {
    CityEntity.DataBean.ListBean bean;

    public CityEntity.DataBean.ListBean getBean() {
        return bean;
    }

    public void setBean(CityEntity.DataBean.ListBean bean) {
        this.bean = bean;
    }

    public ChoiceCityEvent(CityEntity.DataBean.ListBean bean) {
        this.bean = bean;
    }
}
