// Stand-in for androidx.webkit's WebViewFeature under the name the code calls (androidx.webkit is
// not served here): a feature is enabled where the framework's WebSettings has it.
package web;

import android.os.Build;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled(String feature) {
        switch (feature) {
            case "ALGORITHMIC_DARKENING":
                return Build.VERSION.SDK_INT >= 33;
            case "FORCE_DARK":
                return Build.VERSION.SDK_INT >= 29;
            default:
                return false;
        }
    }
}
