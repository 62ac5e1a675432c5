// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), not served by any registry: a position fix
// and its province / city / district. There is no Baidu service behind it: a fix can only come from the device's
// own location, filled in through the setters.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
