// Stand-in for the ZJ ad SDK (com.zj.zjsdk.ad.ZjInterstitialAd), not served by any registry. There is no ad
// service behind it: loading reports that there is no ad (onZjAdError), so nothing is ever shown.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ZjInterstitialAd {
    private final ZjInterstitialAdListener listener;

    public ZjInterstitialAd(Activity activity, String adId, ZjInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(new ZjAdError(-1, "无广告")));
        }
    }

    public void showAd() {
    }
}
