package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * The colours and text styles of the index and carousel blocks, under their names: the same
 * values as {@link AppColors} and {@link AppTypography}.
 */
public final class ThemeColors {
    private ThemeColors() {
        this(false, AppColors.getTextColor(), AppColors.lightBackgroundColor(), AppColors.lightBackgroundColor(),
                AppColors.lightBackgroundColor(), AppColors.getTextColor(), 0xFF0A5CA8L);
    }

    /**
     * An instance is a block's own colours, provided to the blocks inside it through
     * ThemeColorsKt.getLocalThemeColors() (a coloured block's text on its base colour).
     */
    public final boolean dark;
    public final long textColor, backgroundColor, surfaceColor, cardColor, titleColor, accentColor;

    public ThemeColors(boolean dark, long textColor, long backgroundColor, long surfaceColor, long cardColor, long titleColor,
            long accentColor) {
        this.dark = dark;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.cardColor = cardColor;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
    }

    /** The decompiled form: bit i of mask leaves argument i at the default instance's value. */
    public ThemeColors(boolean dark, long textColor, long backgroundColor, long surfaceColor, long cardColor, long titleColor,
            long accentColor, int mask, Object marker) {
        this((mask & 1) != 0 ? DEFAULT.dark : dark, (mask & 2) != 0 ? DEFAULT.textColor : textColor,
                (mask & 4) != 0 ? DEFAULT.backgroundColor : backgroundColor, (mask & 8) != 0 ? DEFAULT.surfaceColor : surfaceColor,
                (mask & 16) != 0 ? DEFAULT.cardColor : cardColor, (mask & 32) != 0 ? DEFAULT.titleColor : titleColor,
                (mask & 64) != 0 ? DEFAULT.accentColor : accentColor);
    }

    static final ThemeColors DEFAULT = new ThemeColors();

    public static long textColor() {
        return AppColors.getTextColor();
    }

    public static long textColor(Composer composer, int changed) {
        return AppColors.getTextColor(composer, changed);
    }

    /** A card sits a step off the background: light grey on light, dark grey on dark. */
    public static long cardColor(Composer composer, int changed) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 0xFF1E1E1EL : 0xFFF5F5F5L;
    }

    public static long primaryColor() {
        return 0xFF0A5CA8L;
    }

    public static long secondaryColor() {
        return 0xFF073F74L;
    }

    public static long surfaceColor() {
        return AppColors.lightBackgroundColor();
    }

    public static long backgroundColor() {
        return AppColors.lightBackgroundColor();
    }

    public static long featuredBackground() {
        return AppColors.featuredBackgroundColor();
    }

    public static long subtitleColor() {
        return AppColors.featuredSubtitleColor();
    }

    public static TextStyle getTitleStyle() {
        return AppTypography.getTitleStyle();
    }

    public static TextStyle getHeadingStyle() {
        return AppTypography.headlineStyle();
    }

    public static TextStyle getSubheadingStyle() {
        return AppTypography.getSectionTitleStyle();
    }

    public static TextStyle getLabelStyle() {
        return AppTypography.getLabelStyle();
    }

    public static TextStyle getCaptionStyle() {
        return AppTypography.getCaptionStyle();
    }
}
