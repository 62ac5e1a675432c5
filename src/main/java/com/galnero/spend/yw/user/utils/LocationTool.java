/*
 * Gets the device position once and turns it into addresses through Geocoder, handing the list to
 * the caller's Function. start() checks permissions. startLocation() then uses a cached fix and
 * calls back at once; with no cached fix, requestLocationUpdates() registers a listener that
 * reverse-geocodes the first fix, calls back and unregisters itself through onDestroy().
 * locationManager and locationListener are fields so that onDestroy() can also remove a pending
 * listener, which the owner should call if it goes away before a fix arrives. Missing permission
 * or disabled providers are only logged, with no callback.
 */
package com.galnero.spend.yw.user.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * Description: 定位工具类
 */

public class LocationTool {

    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * 开启定位
     *
     * @param context
     * @param function
     */
    public void start(Context context, Function<List<Address>, Void> function) {
        // From API 23 both fine and coarse location must already be granted; this class only
        // checks and never requests them.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {//设备版本是6.0以上
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                ///有权限
                startLocation(context, function);
            } else {
                //go to open permission

                Log.e(getClass().getName(), "未开启权限");
            }
        } else {//设备版本是6.0以下
            // Before API 23 permissions are granted at install, so no check is made.
            startLocation(context, function);
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocation(Context context, Function<List<Address>, Void> function) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
        if (!isGpsEnabled && !isNetworkEnabled) {
            Log.d(getClass().getName(), "请打开手机定位～");
        } else {
            // The GPS cache is preferred. When GPS is enabled but has no cached fix, the network
            // cache is not consulted and live GPS updates are requested instead.
            if (isGpsEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else if (isNetworkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // A cached fix with a null function matches none of the branches, so nothing happens.
            // The function receives null when geocoding fails.
            if (location != null && function != null) {
                function.apply(getAddress(context, location));
            } else if (location == null && isGpsEnabled) {
                requestLocationUpdates(context, locationManager, LocationManager.GPS_PROVIDER,
                        function);
            } else if (location == null && isNetworkEnabled) {
                requestLocationUpdates(context, locationManager,
                        LocationManager.NETWORK_PROVIDER, function);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates(Context context, LocationManager locationManager,
            String provider, Function<List<Address>, Void> function) {
        List<String> providers = locationManager.getProviders(true);
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(true);
        // minTime 0 and minDistance 0 ask for updates as often as the provider delivers them. This
        // overload delivers callbacks on the calling thread's Looper, so the caller must be on a
        // thread that has one, such as the main thread.
        locationManager.requestLocationUpdates(provider, 0L, 0F, locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                if (function != null) {
                    function.apply(getAddress(context, location));
                }

                // Removing the listener after the first fix makes the request one-shot.
                onDestroy();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });
    }

    private List<Address> getAddress(Context context, Location location) {
        List<Address> addressList = null;
        try {
            Geocoder geocoder = new Geocoder(context);
            // getFromLocation blocks on the calling thread while it looks up at most 16 results.
            addressList = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 16);
            if (addressList != null && addressList.size() > 0) {
                Log.d(getClass().getName(),
                        String.format("----------------location----------------\n" + "经度longitude:%s\n" + "纬度latitude:%s\n" + "获取精确位置accuracy:%s\n" + "海拔altitude:%s\n" + "----------------addressList.get(0)----------------\n" + "国家countryName:%s\n" + "国家代码countryCode:%s\n" + "经度longitude:%s\n" + "纬度:%s\n" + "电话phone:%s\n" + "url:%s\n" + "定位地址addressLine:%s\n" + "省adminArea:%s\n" + "市locality:%s\n" + "区subLocality:%s\n" + "街道thoroughfare:%s\n" + "门牌号subThoroughfare:%s\n" + "邮编postalCode:%s\n", location.getLongitude(), location.getLatitude(), location.getAccuracy(), location.getAltitude(), addressList.get(0).getCountryName(), addressList.get(0).getCountryCode(), addressList.get(0).getLongitude(), addressList.get(0).getLatitude(), addressList.get(0).getPhone(), addressList.get(0).getUrl(), addressList.get(0).getAddressLine(
                                0),
                                addressList.get(0).getAdminArea(),
                                addressList.get(0).getLocality(),
                                addressList.get(0).getSubLocality(),
                                addressList.get(0).getThoroughfare(),
                                addressList.get(0).getSubThoroughfare(),
                                addressList.get(0).getPostalCode()));
                return addressList;
            } else {
                // A null or empty list, like an IOException, ends in a null return.
                Log.d(getClass().getName(), "定位失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void onDestroy() {
        // Does nothing until a listener has been registered; the fields are not cleared
        // afterwards.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
