// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback), not served
// by any registry.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
