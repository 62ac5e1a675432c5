// Stand-in for UMeng share (com.umeng.socialize.UMShareAPI), not served by any registry. There is no WeChat app or
// service behind it: asking for the user's platform profile starts and then fails ("not installed"); removing
// an authorisation has nothing to remove and reports done.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_INFO, new IllegalStateException("没有安装应用: " + platform));
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap()));
    }
}
