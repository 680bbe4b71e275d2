// Stand-in for Google Mobile Ads, an ad service this build cannot have: no network, no ads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
