// Stand-in for UMeng's crash SDK, U-APM (com.umeng.umcrash.UMCrash). The served one (com.umeng.umsdk:apm) keeps
// asking its maker's host for its config, which can't be reached, and opens new connections until the process runs
// out of file descriptors. There is no crash service behind this one: the app version is only kept, nothing is sent.
package com.umeng.umcrash;

public class UMCrash {
    private static String[] appVersion;

    public static void setAppVersion(String version, String subVersion, String buildId) {
        appVersion = new String[]{version, subVersion, buildId};
    }
}
