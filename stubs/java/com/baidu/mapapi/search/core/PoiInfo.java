// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.core.PoiInfo), not served by any registry: a place
// found by a search (its address and point).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String address;
    public LatLng location;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
