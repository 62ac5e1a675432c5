package com.galnero.spend.yw.user.otto;

/**
 * Carries the name of the hotel city picked.
 */
public class ChoiceCityHotelEvent {
    private String city;

    public ChoiceCityHotelEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
