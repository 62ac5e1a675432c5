package com.galnero.spend.yw.user.base;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus. Subscribers update views, so an event posted off the main thread is
 * handed to the main thread before it is delivered.
 */
public class AppBus extends Bus {

    private static AppBus bus;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AppBus getInstance() {
        if (bus == null) {
            bus = new AppBus();
        }
        return bus;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AppBus.super.post(event);
                }
            });
        }
    }
}
