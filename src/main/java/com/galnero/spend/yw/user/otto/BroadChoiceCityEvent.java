/*
 * Carries one CityEntity.DataBean.ListBean in field city, supplied to the constructor and
 * swappable via setCity; ChoiceCityEvent and CityEvent hold the same type.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.newedition.bean.CityEntity;

public class BroadChoiceCityEvent {
    CityEntity.DataBean.ListBean city;

    public CityEntity.DataBean.ListBean getCity() {
        return city;
    }

    public void setCity(CityEntity.DataBean.ListBean city) {
        this.city = city;
    }

    public BroadChoiceCityEvent(CityEntity.DataBean.ListBean city) {
        this.city = city;
    }
}
