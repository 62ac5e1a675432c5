// Stand-in for the UC crash SDK of U-APM (com.uc.crashsdk.export.CrashApi), which came inside the served
// com.umeng.umsdk:apm (see com.umeng.umcrash.UMCrash): the custom info is only kept, nothing is sent.
package com.uc.crashsdk.export;

import android.os.Bundle;

public class CrashApi {
    private static final CrashApi INSTANCE = new CrashApi();
    private final Bundle customInfo = new Bundle();

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public int updateCustomInfo(Bundle info) {
        customInfo.putAll(info);
        return 0;
    }
}
