// Stand-in for androidx.activity.EdgeToEdge (activity 1.8; this build has 1.3.1): enable, with the
// default bar styles, lets the window draw behind transparent system bars.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        // As the library's enable, read the decor view first (its bar styles read the night mode
        // from the view's resources); this installs the window's decor.
        window.getDecorView();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
