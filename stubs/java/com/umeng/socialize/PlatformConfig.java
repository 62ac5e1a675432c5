// Stand-in for UMeng share (com.umeng.socialize.PlatformConfig), not served by any registry: keeps the platform
// keys the app sets.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", new String[]{appId, appKey});
    }
}
