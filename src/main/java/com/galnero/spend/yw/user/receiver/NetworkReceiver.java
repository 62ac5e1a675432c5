package com.galnero.spend.yw.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galnero.spend.yw.user.view.calendar.LogUtil;

/**
 * Registered by App for Wi-Fi and connectivity changes; records whether the device is online
 * after each change.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        LogUtil.debugD("NetworkReceiver", intent.getAction() + " connected=" + connected);
    }
}
