// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer), not served by any registry: there is no map
// service behind it; init and the privacy consent are only recorded.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
