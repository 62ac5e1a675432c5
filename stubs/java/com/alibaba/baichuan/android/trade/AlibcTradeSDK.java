// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.AlibcTradeSDK), not served by any registry:
// init succeeds (there is nothing behind it to start).
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
