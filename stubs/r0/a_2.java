// Stand-in for androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt under its
// obfuscated name r0.a_2 (a is calculateWindowSizeClass).
package r0;

import android.app.Activity;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() { }

    public static WindowSizeClass a(Activity activity, Composer composer, int changed) {
        return WindowSizeClass.Companion.of(activity);
    }
}
