package window;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The onboarding window: drawn edge to edge behind transparent system bars, with bar icons that
 * suit the screen shown.
 */
public final class WindowStyles {

    private WindowStyles() {
    }

    public static void prepareWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Has the system hand the view its insets again, now that the window draws behind the bars.
     */
    public static void applyWindowInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * The welcome screen's artwork is dark: light bar icons.
     */
    public static void applyWelcomeStyle(Window window) {
        setLightBars(window, false);
    }

    /**
     * The other screens sit on the theme's background: dark icons by day, light ones at night.
     */
    public static void applyDefaultStyle(Window window, Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        setLightBars(window, night != Configuration.UI_MODE_NIGHT_YES);
    }

    private static void setLightBars(Window window, boolean light) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(light);
            controller.setAppearanceLightNavigationBars(light);
        }
    }
}
