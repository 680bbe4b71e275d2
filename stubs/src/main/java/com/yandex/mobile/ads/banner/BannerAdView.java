// Stand-in for the Yandex Mobile Ads SDK, an ad service this build cannot have: no network, no ads.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/** A banner that shows nothing: it keeps its unit id and size and records each load. */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private int loadCount;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        loadCount++;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public int getLoadCount() {
        return loadCount;
    }
}
