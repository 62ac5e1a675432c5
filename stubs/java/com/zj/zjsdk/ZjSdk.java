// Stand-in for the ZJ ad SDK (com.zj.zjsdk.ZjSdk), not served by any registry: there is no ad service behind it.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {
    public static void init(Context context, String appId) {
    }
}
