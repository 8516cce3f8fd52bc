package app.theme;

import n2.r0_2;
import theme.AppTypography;

/** The story blocks' text styles (colours are given with each use): the app typography's. */
public final class TextColors {
    private TextColors() {
    }

    public static r0_2 getPrimaryText() {
        return AppTypography.getLabelStyle();
    }

    public static r0_2 getSecondaryText() {
        return AppTypography.getSecondaryStyle();
    }

    public static r0_2 getHeadlineText() {
        return AppTypography.getTitleStyle();
    }

    public static r0_2 getBodyText() {
        return AppTypography.getPrimaryStyle();
    }

    public static r0_2 getCaptionText() {
        return AppTypography.getCaptionStyle();
    }
}
