package app.theme.colors;

import androidx.compose.runtime.Composer;
import theme.AppColors;

/** Colours of the index carousels that follow the system dark theme. */
public final class ThemedColors {
    private ThemedColors() {
    }

    public static long titleTextColor(Composer composer, int changed) {
        return AppColors.getTextColor(composer, changed);
    }
}
