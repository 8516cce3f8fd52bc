package app.theme.state;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** Whether the running content shows the dark theme: the system's setting. */
public final class ThemeState {
    private ThemeState() {
    }

    public static boolean isDark(Composer composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer, changed);
    }
}
