package theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/**
 * The app's colours as Compose colour values (ARGB in a long). The getters that take a composer
 * follow the system dark theme; the others are fixed. Text colours keep to dark on light and light
 * on dark.
 */
public final class AppColors {
    private static final long BRAND = 0xFF0A5CA8L;
    private static final long BRAND_DARK = 0xFF073F74L;
    private static final long BRAND_LIGHT = 0xFF5A9BD8L;
    private static final long TEXT = 0xFF1A1A1AL;
    private static final long TEXT_SECONDARY = 0xFF6B6B6BL;
    private static final long TEXT_ON_DARK = 0xFFEDEDEDL;
    private static final long TEXT_SECONDARY_ON_DARK = 0xFFA8A8A8L;
    private static final long WHITE = 0xFFFFFFFFL;
    private static final long DARK_BACKGROUND = 0xFF121212L;
    private static final long DIVIDER = 0xFFE0E0E0L;
    private static final long DIVIDER_ON_DARK = 0xFF3A3A3AL;

    private AppColors() {
    }

    private static boolean dark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static long lightBackgroundColor() {
        return WHITE;
    }

    public static long darkBackgroundColor() {
        return DARK_BACKGROUND;
    }

    public static long getTextColor() {
        return TEXT;
    }

    public static long getTextColor(Composer composer, int changed) {
        return dark(composer) ? TEXT_ON_DARK : TEXT;
    }

    public static long primaryTextColor(Composer composer, int changed) {
        return getTextColor(composer, changed);
    }

    public static long getContentColor(Composer composer, int changed) {
        return getTextColor(composer, changed);
    }

    public static long secondaryTextColor(Composer composer, int changed) {
        return dark(composer) ? TEXT_SECONDARY_ON_DARK : TEXT_SECONDARY;
    }

    public static long getAccentColor(Composer composer, int changed) {
        return dark(composer) ? BRAND_LIGHT : BRAND;
    }

    public static long dividerColor(Composer composer, int changed) {
        return dark(composer) ? DIVIDER_ON_DARK : DIVIDER;
    }

    public static long getDividerColor() {
        return DIVIDER;
    }

    /** The menu header's tint on a dark background. */
    public static long getHeaderTint() {
        return TEXT_ON_DARK;
    }

    public static long seeMoreTextColor() {
        return BRAND;
    }

    public static long getBannerBackground() {
        return BRAND;
    }

    public static long getBannerText() {
        return WHITE;
    }

    public static long summaryColor() {
        return TEXT_SECONDARY;
    }

    public static long authorInfo() {
        return TEXT_SECONDARY;
    }

    public static long featureDescription() {
        return TEXT_SECONDARY;
    }

    /** The featured carousel sits on the dark brand colour, so its text is light. */
    public static long featuredBackgroundColor() {
        return BRAND_DARK;
    }

    public static long featuredTitleColor() {
        return WHITE;
    }

    public static long featuredSubtitleColor() {
        return TEXT_ON_DARK;
    }
}
