package tokens;

/** The design system's disabled colours: the dark text colour at 12% (container) and 38% (content) opacity. */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static long getDisabledContainerColor() {
        return 0x1F1A1A1AL;
    }

    public static long getDisabledContentColor() {
        return 0x611A1A1AL;
    }
}
