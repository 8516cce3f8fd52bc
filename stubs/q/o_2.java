// Stand-in for androidx.compose.foundation.DarkThemeKt under its obfuscated name q.o_2 (a is
// isSystemInDarkTheme, read from the running content's configuration).
package q;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class o_2 {
    private o_2() { }

    public static boolean a(Composer composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer, changed);
    }
}
