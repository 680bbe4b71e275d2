// Stand-in for the Yandex Mobile Ads SDK, an ad service this build cannot have: no network, no ads.
package com.yandex.mobile.ads.common;

/** An interstitial request; no ad is fetched, so its unit id goes nowhere. */
public final class AdRequestConfiguration {
    private AdRequestConfiguration() {
    }

    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
