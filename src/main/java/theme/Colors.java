package theme;

/**
 * Fixed colours of the subscription feature screen (ARGB in a long): dark and lighter grey text on
 * its light background, and the colour of an action such as skip.
 */
public final class Colors {
    private Colors() {
    }

    public static long getTextDark() {
        return AppColors.getTextColor();
    }

    public static long getTextLight() {
        return 0xFF6B6B6BL;
    }

    public static long getActionText() {
        return AppColors.seeMoreTextColor();
    }
}
