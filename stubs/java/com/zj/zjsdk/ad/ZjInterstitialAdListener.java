// Stand-in for the ZJ ad SDK (com.zj.zjsdk.ad.ZjInterstitialAdListener), not served by any registry.
package com.zj.zjsdk.ad;

public interface ZjInterstitialAdListener {
    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdClosed();

    void onZjAdError(ZjAdError error);
}
