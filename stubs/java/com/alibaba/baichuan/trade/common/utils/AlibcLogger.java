// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.common.utils.AlibcLogger), not served by any registry.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
