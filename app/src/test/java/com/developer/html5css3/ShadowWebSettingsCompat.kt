// Stand-in for the WebView APK that Robolectric's WebView lacks (named in the README).
package com.developer.html5css3

import android.webkit.WebSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the WebView APK, which Robolectric's WebView lacks: on API 33 and later webkit
 * reports algorithmic darkening as supported, and on a device the WebView APK then takes the
 * setting. Here the call is taken and nothing is darkened.
 */
@Implements(className = "androidx.webkit.WebSettingsCompat", isInAndroidSdk = false)
class ShadowWebSettingsCompat {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
    }
}
