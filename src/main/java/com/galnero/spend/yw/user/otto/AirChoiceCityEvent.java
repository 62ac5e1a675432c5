/*
 * Holds one AirCityEntity, set through the constructor and readable or replaceable through the
 * getter and setter, with no null check.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.AirCityEntity;

public class AirChoiceCityEvent {
    AirCityEntity city;

    public AirCityEntity getCity() {
        return city;
    }

    public void setCity(AirCityEntity city) {
        this.city = city;
    }

    public AirChoiceCityEvent(AirCityEntity city) {
        this.city = city;
    }
}
