package vallanex;

/** The kickers' colours (ARGB in a long): breaking and live reds, the opinion pink and accent. */
public final class KickerColors {
    private static final long BREAKING_RED = 0xFFE5484DL;
    private static final long LIVE_RED = 0xFFD0021BL;
    private static final long KICKER_ACCENT = 0xFF2E3A4BL;
    private static final long OPINION_PINK = 0xFFE4007CL;

    private KickerColors() {
    }

    public static long getBreakingRed() {
        return BREAKING_RED;
    }

    public static long getLiveRed() {
        return LIVE_RED;
    }

    public static long getKickerAccent() {
        return KICKER_ACCENT;
    }

    public static long getOpinionPink() {
        return OPINION_PINK;
    }
}
