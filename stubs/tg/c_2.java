// Stand-in for accompanist's SystemUiControllerKt (systemuicontroller) under its obfuscated name
// tg.c_2: e is rememberSystemUiController (window, composer, changed, defaults), a controller of
// the given window or, by default, of the activity whose content runs.
package tg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.core.view.WindowCompat;

public final class c_2 {
    private c_2() { }

    public static b_2 e(Window window, Composer composer, int changed, int defaults) {
        Window target = (defaults & 1) != 0 ? findWindow(composer.standIn().getContext()) : window;
        return (color, darkIcons) -> {
            if (target == null) {
                return;
            }
            int argb = (int) color;
            target.setStatusBarColor(argb);
            target.setNavigationBarColor(argb);
            WindowCompat.getInsetsController(target, target.getDecorView()).setAppearanceLightStatusBars(darkIcons);
            WindowCompat.getInsetsController(target, target.getDecorView()).setAppearanceLightNavigationBars(darkIcons);
        };
    }

    private static Window findWindow(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
