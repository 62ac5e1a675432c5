// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLogin), not served by any registry: no
// Taobao account is ever logged in here, so logging out is done at once.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void logout(final AlibcLoginCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, "", ""));
    }
}
