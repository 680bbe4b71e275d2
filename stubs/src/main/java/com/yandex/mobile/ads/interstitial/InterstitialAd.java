// Stand-in for the Yandex Mobile Ads SDK, an ad service this build cannot have: no network, no ads.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** A loaded interstitial: show() counts the showing and tells its listener shown, then dismissed. */
public final class InterstitialAd {
    private InterstitialAdEventListener listener;
    private int showCount;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showCount++;
        InterstitialAdEventListener shown = listener;
        if (shown != null) {
            shown.onAdShown();
            shown.onAdDismissed();
        }
    }

    public int getShowCount() {
        return showCount;
    }
}
