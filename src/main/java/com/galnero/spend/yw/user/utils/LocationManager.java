package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.location.Address;
import android.os.Handler;
import android.os.Message;

import androidx.arch.core.util.Function;

import com.baidu.location.BDLocation;

import java.util.List;

/**
 * One location lookup for the old screens: the device's position through LocationTool, handed to
 * the handler as a BDLocation (province, city, district, coordinates) in Message.obj.
 */
public class LocationManager {
    private Activity activity;
    private Handler handler;

    public LocationManager(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Nothing is sent when no address is found.
     */
    public void getLocation() {
        new LocationTool().start(activity, new Function<List<Address>, Void>() {
            @Override
            public Void apply(List<Address> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    BDLocation location = new BDLocation();
                    location.setProvince(text(address.getAdminArea()));
                    location.setCity(text(address.getLocality()));
                    location.setDistrict(text(address.getSubLocality()));
                    location.setLatitude(address.getLatitude());
                    location.setLongitude(address.getLongitude());
                    handler.sendMessage(Message.obtain(handler, 0, location));
                }
                return null;
            }
        });
    }

    /**
     * A part of the address the geocoder does not know reads as "".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
