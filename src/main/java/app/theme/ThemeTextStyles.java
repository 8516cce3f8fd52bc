package app.theme;

import n2.r0_2;
import theme.AppTypography;

/** The index carousels' text styles: the app typography's. */
public final class ThemeTextStyles {
    private ThemeTextStyles() {
    }

    public static r0_2 titleStyle() {
        return new r0_2(AppTypography.titleStyle());
    }

    public static r0_2 featuredTitleStyle() {
        return new r0_2(AppTypography.featuredTitleStyle());
    }

    /** A team's name in the teams carousel. */
    public static r0_2 teamsStyle() {
        return new r0_2(AppTypography.getLabelStyle());
    }
}
