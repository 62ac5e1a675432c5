// Stand-in for the JD Kepler SDK (com.kepler.jd.login.KeplerApiManager), not served by any registry. There is no
// JD app or service behind it: init succeeds; opening a page reports that the JD app is not installed (status 3).
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private static final int NOT_INSTALLED = 3;

    public static void asyncInitSdk(Application application, String appKey, String appSecret, final AsyncInitListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter, final OpenAppAction action) {
        if (action != null) action.onStatus(NOT_INSTALLED, url);
    }
}
