package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.widget.Toast;

import com.galnero.spend.yw.user.base.App;

/**
 * One short toast at a time: a new message replaces the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, CharSequence msg) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * A string resource as the message.
     */
    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getText(resId));
        }
    }

    /**
     * Shows the message with the application context.
     */
    public static void init(String msg) {
        showToast(App.appContext, msg);
    }
}
