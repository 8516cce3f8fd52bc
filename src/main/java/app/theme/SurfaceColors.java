package app.theme;

/** The colour of the story blocks' surface. */
public final class SurfaceColors {
    private static final long SURFACE = 0xFFFFFFFFL;

    private SurfaceColors() {
    }

    public static long getSurfaceColor() {
        return SURFACE;
    }
}
