package app.theme;

import n2.r0_2;
import theme.AppTypography;

/** The story blocks' kicker text styles (colours are given with each use): the app typography's. */
public final class TextColors {
    private TextColors() {
    }

    public static r0_2 getPrimaryText() {
        return AppTypography.getLabelStyle();
    }

    public static r0_2 getSecondaryText() {
        return AppTypography.getSecondaryStyle();
    }
}
