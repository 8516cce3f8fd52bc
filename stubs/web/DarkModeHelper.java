// Stand-in for androidx.webkit's WebSettingsCompat under the name the code calls (androidx.webkit
// is not served here): hands on to the framework's WebSettings.
package web;

import android.webkit.WebSettings;

public final class DarkModeHelper {

    private DarkModeHelper() {
    }

    public static void setAlgorithmicDarkening(WebSettings settings, boolean allow) {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int mode) {
        settings.setForceDark(mode);
    }
}
