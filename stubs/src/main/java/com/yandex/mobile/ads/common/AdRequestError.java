// Stand-in for the Yandex Mobile Ads SDK, an ad service this build cannot have: no network, no ads.
package com.yandex.mobile.ads.common;

/** Never given: the stand-in does not fail. */
public final class AdRequestError {
    private AdRequestError() {
    }
}
