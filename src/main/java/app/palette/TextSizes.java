package app.palette;

import androidx.compose.runtime.Composer;

import theme.AppColors;

/** The tablet carousels' text colours: the large (headline) and the small (body) text's. */
public final class TextSizes {
    private TextSizes() {
    }

    public static long getLargeText(Composer composer, int changed) {
        return AppColors.primaryTextColor(composer, changed);
    }

    public static long getSmallText(Composer composer, int changed) {
        return AppColors.secondaryTextColor(composer, changed);
    }
}
