// Stand-in for the WebView APK that Robolectric's WebView lacks; the app's robolectric.properties
// names it for every run (see README).
package stubs.webview;

import android.webkit.WebSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On API 33 and later webkit reports algorithmic darkening as supported, and on a device the
 * WebView APK then takes the setting. Here the call is taken and nothing is darkened.
 */
@Implements(className = "androidx.webkit.WebSettingsCompat", isInAndroidSdk = false)
public class ShadowWebSettingsCompat {
    @Implementation
    public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
    }
}
