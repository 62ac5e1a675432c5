package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One hotel city: id, name and the letter it is indexed under. Cities sort by that letter, so
 * a sorted list is grouped for the letter index.
 */
public class HotelCityEntity extends BaseResponse<List<HotelCityEntity>> implements Serializable, Comparable<HotelCityEntity> {
    private int id;
    private String cityname;
    private String citypy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCitypy() {
        return citypy;
    }

    public void setCitypy(String citypy) {
        this.citypy = citypy;
    }

    @Override
    public int compareTo(HotelCityEntity other) {
        return String.valueOf(citypy).compareTo(String.valueOf(other.citypy));
    }
}
