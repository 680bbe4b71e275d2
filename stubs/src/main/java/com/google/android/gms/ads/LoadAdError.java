// Stand-in for Google Mobile Ads, an ad service this build cannot have: no network, no ads.
package com.google.android.gms.ads;

/** Never given: the stand-in does not fail. */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
