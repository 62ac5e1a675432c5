// Stand-in for UMeng's common SDK (com.umeng.commonsdk.UMConfigure). The served one (com.umeng.umsdk:common) needs
// the asms library, which no registry serves: without it init shows a toast that the SDK failed and stops. There is
// no statistics service behind this one: the pre-init and init are only recorded, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean preInitialized;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
