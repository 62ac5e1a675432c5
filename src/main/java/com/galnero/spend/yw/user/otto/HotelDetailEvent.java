/*
 * Holds one HotelEntity, supplied to the constructor and read or replaced through getHotelEntity
 * and setHotelEntity without validation.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.HotelEntity;

public class HotelDetailEvent {
    HotelEntity hotelEntity;

    public HotelEntity getHotelEntity() {
        return hotelEntity;
    }

    public void setHotelEntity(HotelEntity hotelEntity) {
        this.hotelEntity = hotelEntity;
    }

    public HotelDetailEvent(HotelEntity hotelEntity) {
        this.hotelEntity = hotelEntity;
    }
}
